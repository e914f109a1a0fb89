/*
 * Completes the main-screen binding. It maps the inflated tree into a 7-slot array and passes the
 * slots to the parent constructor. A dirty-bit mask tracks the nested network-error binding and a
 * full invalidation. invalidateAll sets the mask and schedules a rebind, and onFieldChange marks
 * the error binding's bit. hasPendingBindings checks the mask and then the nested binding.
 * executeBindings clears the mask and flushes the nested binding.
 */
package com.mc.cpyr.molule_change_background.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;
import com.mc.cpyr.molule_change_background.R;

@SuppressWarnings("unchecked")
public class ChangeBgActivityMainBindingImpl extends ChangeBgActivityMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 7 slots are: 0, the root; 1, llNetError; 2, the binding of the error layout included
        // inside slot 1; 3 to 6, the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
            new String[] {"change_bg_layout_network_error"},
            new int[] {2},
            new int[] {R.layout.change_bg_layout_network_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0x1 marks the error binding and 0x2 a full invalidation. The constructor's invalidateAll
     * turns the starting -1 into 0x2.
     */
    public long mDirtyFlags = -1L;

    public ChangeBgActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ChangeBgActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (com.mc.cpyr.molule_change_background.databinding.ChangeBgLayoutNetworkErrorBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // Clears the tags used to locate the container and the root. It then stores this binding
        // on root for later lookups.
        this.llNetError.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutNetError.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The mask is checked first, under the lock. The nested binding is asked only when the
        // mask is zero.
        if (layoutNetError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutNetError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNetError((com.mc.cpyr.molule_change_background.databinding.ChangeBgLayoutNetworkErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNetError(com.mc.cpyr.molule_change_background.databinding.ChangeBgLayoutNetworkErrorBinding LayoutNetError, int fieldId) {
        // Only BR._all marks the error binding dirty: it sets 0x1 and returns true. Any other
        // field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the nested binding is flushed, so bits set while it runs
            // survive until the next pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutNetError);
    }
}
