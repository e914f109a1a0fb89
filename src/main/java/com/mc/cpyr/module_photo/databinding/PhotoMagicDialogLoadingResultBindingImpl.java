/*
 * Builds the concrete binding for the loading result dialog layout. The static table assigns each
 * of the eleven view ids a slot from 1 to 11, with slot 0 kept for the ConstraintLayout root. The
 * constructor chain maps the view tree into a 12-slot array and reorders those slots into the
 * parent's alphabetical parameter list. It then clears the root's tag, stores the binding on the
 * root and requests a pass. Nothing is bound, so the dirty flag just marks a pending pass until
 * executeBindings clears it.
 */
package com.mc.cpyr.module_photo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_photo.R;
import com.mc.cpyr.module_photo.widgets.RotateLoading;

public class PhotoMagicDialogLoadingResultBindingImpl extends PhotoMagicDialogLoadingResultBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order: the toolbar is 1, its back button 2 and the title 3. Adding a
        // view with an id means extending this table and the array length 12 together.
        sViewsWithIds.put(R.id.loadingResultToolbar, 1);
        sViewsWithIds.put(R.id.loadingResultBackIv, 2);
        sViewsWithIds.put(R.id.loadingResultTitle, 3);
        sViewsWithIds.put(R.id.loadingResultFirstScanIv, 4);
        sViewsWithIds.put(R.id.loadingResultTwoScanIv, 5);
        sViewsWithIds.put(R.id.loadingResultScanFaceIv, 6);
        sViewsWithIds.put(R.id.loadingResultScanFaceIcon, 7);
        sViewsWithIds.put(R.id.loadingResultScanProgressTv, 8);
        sViewsWithIds.put(R.id.loadingResultScanProgress, 9);
        sViewsWithIds.put(R.id.loadingResultScanProgressStateTv, 10);
        sViewsWithIds.put(R.id.loadingResultScanTextTip, 11);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public PhotoMagicDialogLoadingResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills 12 slots, one for the root plus one per
        // listed id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public PhotoMagicDialogLoadingResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (back button) is passed first and slot 5 (second RotateLoading) last, matching
        // the parent's parameter order rather than slot order. The 0 means no observable local
        // fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (AppCompatImageButton) bindings[2]
            , (RotateLoading) bindings[4]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[6]
            , (ProgressBar) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (RotateLoading) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root tag the library used while mapping, now that the root is held in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is used because the layout has no separate expressions to track.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions to apply, so the pass only resets the flags under the same lock
            // invalidateAll takes.
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones at first; the constructor's invalidateAll replaces this with 1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
