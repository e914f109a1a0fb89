/*
 * Pushes the observable values of a CashProgressLayout into two ProgressBars and a text view. Each
 * rebind re-registers three observables as local fields 0 to 2. A change in any of them sets the
 * matching dirty bit, and the library then schedules another executeBindings. setLayout uses bit 3
 * and invalidateAll uses bit 4, so every trigger leads to the same executeBindings, which reads
 * current values rather than the flags. Nothing is written while no layout is set.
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
 * Binds libcommon_layout_cash_progress. The root is slot 0; the id'd views follow in layout order.
 */
public class LibcommonLayoutCashProgressBindingImpl extends LibcommonLayoutCashProgressBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cash_progress_pb1, 1);
        sViewsWithIds.put(R.id.cash_progress_pb2, 2);
        sViewsWithIds.put(R.id.cash_progress_pop_tv, 3);
    }
    /**
     * Slot 0 of the bindings array, the ConstraintLayout root.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LibcommonLayoutCashProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LibcommonLayoutCashProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields, matching ids 0, 1 and 2 in updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 lies above the field bits 0 to 2 and the layout bit 3, so a full
                // invalidate is distinct from any single change.
                mDirtyFlags = 0x10L;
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
        // Only the layout variable is accepted; any other id leaves variableSet false.
        if (unnamed.BR.layout == variableId) {
            setLayout((com.mc.cpyr.lib_common.widgets.CashProgressLayout) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference before flagging, so the rebind reads the new layout.
     */
    public void setLayout(@Nullable com.mc.cpyr.lib_common.widgets.CashProgressLayout layout) {
        this.mLayout = layout;
        synchronized(this) {
            // Bit 3 marks the layout change; executeBindings clears all bits together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(unnamed.BR.layout);
        // requestRebind schedules executeBindings instead of running it now, so several changes in
        // a row lead to one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
            case 1:
            case 2:
                synchronized(this) {
                    // Example: a change on local field 2, the max-progress observable, sets 1L <<
                    // 2 = 0x4. Returning true tells the library to request a rebind.
                    mDirtyFlags |= 1L << localFieldId;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no layout the views keep their current values and no registration changes.
        if (mLayout == null) {
            return;
        }
        // The first bar covers 0-30, the second the part above 30 up to mMaxProgress; the bubble
        // says how much is left.
        updateRegistration(0, mLayout.getMProgress());
        // updateRegistration moves each slot to the observable returned now, so replacing the
        // layout moves the listeners to the new instance's fields.
        updateRegistration(1, mLayout.getSMAX());
        updateRegistration(2, mLayout.getMMaxProgress());
        Integer progressValue = mLayout.getMProgress().get();
        Integer maxValue = mLayout.getMMaxProgress().get();
        // A null progress counts as 0. With progress 45 and max 100, pb1 gets 45 and pb2 gets max
        // 100 and progress 15. With progress 20, pb2 receives -10, which ProgressBar clamps to its
        // minimum.
        int progress = progressValue == null ? 0 : progressValue;
        this.cashProgressPb1.setProgress(progress);
        // A null max becomes 0, leaving pb2 with no range.
        this.cashProgressPb2.setMax(maxValue == null ? 0 : maxValue);
        this.cashProgressPb2.setProgress(progress - 30);
        // The bubble shows the SMAX observable as is; a null value leaves the TextView empty.
        this.cashProgressPopTv.setText(mLayout.getSMAX().get());
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 0x10.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
