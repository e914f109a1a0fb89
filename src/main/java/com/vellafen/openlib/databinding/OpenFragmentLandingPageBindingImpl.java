/*
 * Concrete binding for open_fragment_landing_page. The two-argument constructor maps the root into
 * slot 0 and the content_layout frame into slot 1 through mapBindings and sViewsWithIds, passes
 * slot 1 to the base class, and then starts the dirty-flag cycle. That cycle only flags a pending
 * rebind and clears it; there is no variable or expression to apply.
 */
package com.vellafen.openlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellafen.openlib.R;

/**
 * Binds open_fragment_landing_page. The root is slot 0; the id'd views follow in layout order.
 */
public class OpenFragmentLandingPageBindingImpl extends OpenFragmentLandingPageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The view id content_layout goes to slot 1, and slot 0 is the root, so mapBindings needs
        // two slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 1);
    }
    @NonNull
    public final FrameLayout mboundView0;

    public OpenFragmentLandingPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count: the root plus one id'd view. Adding an id'd view means raising it
        // and extending the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public OpenFragmentLandingPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Drops the "layout/open_fragment_landing_page_0" tag used during mapping, then setRootTag
        // records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the single 0x1 bit and requests
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written under this lock, so executeBindings and
        // invalidateAll do not interleave.
        synchronized(this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and nothing requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Atomically takes and resets the flags; no view is changed.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts at all ones, so the binding counts as pending from creation.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
