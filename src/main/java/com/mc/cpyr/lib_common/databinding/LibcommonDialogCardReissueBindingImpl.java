/*
 * Concrete binding for libcommon_dialog_card_reissue. The constructor gathers the root and six
 * id'd views into a seven-slot array and passes them to the parent in its parameter order. It then
 * tags the root and marks one pending bind. The layout has no variables or observed fields, so the
 * dirty-flag methods only record and clear that pending bind, and executeBindings writes nothing
 * to the views.
 */
package com.mc.cpyr.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.R;

/**
 * Binds libcommon_dialog_card_reissue. The root is slot 0; the id'd views follow in layout order.
 */
public class LibcommonDialogCardReissueBindingImpl extends LibcommonDialogCardReissueBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot is read once in the constructor; for example, reissue_award_tv lands in slot 4
        // and becomes reissueAwardTv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reissue_root, 1);
        sViewsWithIds.put(R.id.reissue_close_iv, 2);
        sViewsWithIds.put(R.id.reissue_tips, 3);
        sViewsWithIds.put(R.id.reissue_award_tv, 4);
        sViewsWithIds.put(R.id.reissue_btn_iv, 5);
        sViewsWithIds.put(R.id.reissue_btn_tv, 6);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public LibcommonDialogCardReissueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: slot 0 for the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LibcommonDialogCardReissueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields; the casts reorder slots 4, 5, 6, 2, 1, 3 into the parent's
        // alphabetical parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's plain tag is cleared after the mapper has checked it, and setRootTag then
        // links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with a single dirty bit; any nonzero value
                // counts as pending.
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
        // Accepts any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Read and reset under the same lock as invalidateAll, which turns hasPendingBindings
        // false; the value read is not used further.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run after the super call, so this is the value until the constructor's
     * invalidateAll sets 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
