/*
 * Concrete binding for libcommon_dialog_more_gold. mapBindings collects the root and six id'd
 * views into seven slots, and the constructor casts them into the parent's parameter order. It
 * then tags the root and marks one pending bind. With no variables or observed fields,
 * executeBindings only clears the dirty flags.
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
 * Binds libcommon_dialog_more_gold. The root is slot 0; the id'd views follow in layout order.
 */
public class LibcommonDialogMoreGoldBindingImpl extends LibcommonDialogMoreGoldBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow this table, not the parent's order: for example, dialog_more_ad_layout is
        // slot 6 but the parent's first parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_more_close_iv, 1);
        sViewsWithIds.put(R.id.dialog_more_countdown_tv, 2);
        sViewsWithIds.put(R.id.dialog_more_gold_tv, 3);
        sViewsWithIds.put(R.id.dialog_more_gold_num_tv, 4);
        sViewsWithIds.put(R.id.dialog_more_btn, 5);
        sViewsWithIds.put(R.id.dialog_more_ad_layout, 6);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LibcommonDialogMoreGoldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LibcommonDialogMoreGoldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 5, 1, 2, 4, 3 become the parent's parameters. Slot 4 must hold a
        // GoldNumTextView or this cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.mc.cpyr.lib_common.widgets.GoldNumTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag DataBinderMapperImpl matched, then setRootTag links the root view to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones initial value to one dirty bit; any nonzero value is
                // pending.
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
        // Returns true for every id; nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Taken and reset under the lock shared with invalidateAll; the copied value is not used
        // afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones only until the constructor's invalidateAll sets 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
