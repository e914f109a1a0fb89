/*
 * Builds the home screen's binding from its view tree: mapBindings walks the tree once into an
 * array, and the second constructor casts the slots into the typed fields. The layout has no
 * variables, so mDirtyFlags only records that a rebind is owed. Most of the work passes
 * invalidation, pending checks, the lifecycle owner and execution on to the included card binding.
 */
package com.mc.cpyr.module_scratchers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_scratchers.R;

/**
 * Binds scratch_fragment_home. The root is slot 0, the column holding the card slot 1, the included
 * card slot 2, and the id'd views follow in field order.
 */
public class ScratchFragmentHomeBindingImpl extends ScratchFragmentHomeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include lives inside view index 1 (the column tagged binding_1); its binding lands
        // at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"scratch_layout_card"}, new int[]{2}, new int[]{R.layout.scratch_layout_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scratch_anim_iv, 3);
        sViewsWithIds.put(R.id.scratch_auto_switch, 4);
        sViewsWithIds.put(R.id.scratch_marquee_tv, 5);
        sViewsWithIds.put(R.id.scratch_residue_tv, 6);
        sViewsWithIds.put(R.id.scratch_toolbar, 7);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passed on so the included card uses the same owner as this binding.
        this.scratchInc.setLifecycleOwner(owner);
    }

    public ScratchFragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 has to exceed the highest slot used, 7 for scratch_toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ScratchFragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (ScratchLayoutCardBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tags of the untracked root and column once they are mapped. setRootTag
        // then stores this binding on the root, where DataBindingUtil.getBinding finds it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The card is invalidated too, so both bindings run on the next pass.
        scratchInc.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included card still owes a rebind.
        return scratchInc.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the card's pending bindings as part of this pass.
        executeBindingsOn(scratchInc);
    }
    /**
     * The all-ones start value is replaced by invalidateAll at the end of construction. Every read
     * and write holds the lock on this binding.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
