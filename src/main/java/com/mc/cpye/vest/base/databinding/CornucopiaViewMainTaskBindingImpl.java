/*
 * Concrete binding for cornucopia_view_main_task. The constructor resolves the root FrameLayout
 * and the RecyclerView into slots, passes the list to the parent type and marks the binding dirty.
 * With no variables or observed fields, a rebind only clears the flag.
 */
package com.mc.cpye.vest.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpye.vest.base.R;

/**
 * Binds cornucopia_view_main_task. The root is slot 0; the id'd views follow in layout order.
 */
public class CornucopiaViewMainTaskBindingImpl extends CornucopiaViewMainTaskBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView takes slot 1 because slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.cornucopiaGetMoneyList, 1);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public CornucopiaViewMainTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root FrameLayout and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CornucopiaViewMainTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag has done its job in the lookup; removing it leaves the root free
        // for setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues one pending pass, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because the layout has a single binding state.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones; the constructor's invalidateAll replaces this with 0x1 before any pass
     * runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
