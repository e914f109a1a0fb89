/*
 * Completes the editing-screen binding. It maps the inflated tree into an 11-slot array and hands
 * the slots to the parent constructor. It declares no variables of its own. Its state is a
 * dirty-bit mask with one bit for each nested part and one bit for a full invalidation.
 * invalidateAll sets the mask and schedules a rebind. onFieldChange marks a part's bit when that
 * part reports a change. hasPendingBindings checks the mask and then each part. executeBindings
 * clears the mask and has each part flush its own work.
 */
package com.mc.cpyr.molule_change_background.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import unnamed.BR;
import com.mc.cpyr.molule_change_background.R;

@SuppressWarnings("unchecked")
public class ChangeBgActivityEditBindingImpl extends ChangeBgActivityEditBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 11 slots are: 0, the root ConstraintLayout; 1 to 3, llPart1 to llPart3; 4 to 6, the
        // bindings of the layouts included in those containers; 7 to 10, the views found by id
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"change_bg_layout_edit_image_part1"},
            new int[] {4},
            new int[] {R.layout.change_bg_layout_edit_image_part1});
        sIncludes.setIncludes(2, 
            new String[] {"change_bg_layout_edit_image_part2"},
            new int[] {5},
            new int[] {R.layout.change_bg_layout_edit_image_part2});
        sIncludes.setIncludes(3, 
            new String[] {"change_bg_layout_edit_image_part3"},
            new int[] {6},
            new int[] {R.layout.change_bg_layout_edit_image_part3});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the slot the constructor later casts. For example, R.id.image_bg maps to
        // slot 10, which becomes imageBg.
        sViewsWithIds.put(R.id.btn_back, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.image_sticker, 9);
        sViewsWithIds.put(R.id.image_bg, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0x1 marks part 3, 0x2 part 2, 0x4 part 1, and 0x8 a full invalidation. The constructor's
     * invalidateAll replaces the starting -1 with 0x8.
     */
    public long mDirtyFlags = -1L;

    public ChangeBgActivityEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ChangeBgActivityEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, which matches the three cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (com.mc.cpyr.molule_change_background.databinding.ChangeBgLayoutEditImagePart1Binding) bindings[4]
            , (com.mc.cpyr.molule_change_background.databinding.ChangeBgLayoutEditImagePart2Binding) bindings[5]
            , (com.mc.cpyr.molule_change_background.databinding.ChangeBgLayoutEditImagePart3Binding) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.mc.cpyr.molule_change_background.sticker.StickerView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags the inflated layout put on these views to locate them. This leaves the
        // tags free for other use.
        this.llPart1.setTag(null);
        this.llPart2.setTag(null);
        this.llPart3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that later lookups through bind find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier part bits are dropped. The
                // parts are then invalidated themselves, and requestRebind schedules
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        editImagePart1.invalidateAll();
        editImagePart2.invalidateAll();
        editImagePart3.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (editImagePart1.hasPendingBindings()) {
            return true;
        }
        if (editImagePart2.hasPendingBindings()) {
            return true;
        }
        if (editImagePart3.hasPendingBindings()) {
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
        editImagePart1.setLifecycleOwner(lifecycleOwner);
        editImagePart2.setLifecycleOwner(lifecycleOwner);
        editImagePart3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids run in reverse order of the parts: 0 is part 3, 1 is part 2, and 2 is
        // part 1. For example, part 1 reporting BR._all reaches case 2 and sets bit 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeEditImagePart3((com.mc.cpyr.molule_change_background.databinding.ChangeBgLayoutEditImagePart3Binding) object, fieldId);
            case 1 :
                return onChangeEditImagePart2((com.mc.cpyr.molule_change_background.databinding.ChangeBgLayoutEditImagePart2Binding) object, fieldId);
            case 2 :
                return onChangeEditImagePart1((com.mc.cpyr.molule_change_background.databinding.ChangeBgLayoutEditImagePart1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditImagePart1(com.mc.cpyr.molule_change_background.databinding.ChangeBgLayoutEditImagePart1Binding EditImagePart1, int fieldId) {
        // Only a change of all properties marks the part dirty and returns true. Any other field
        // id leaves the mask as it is and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditImagePart2(com.mc.cpyr.molule_change_background.databinding.ChangeBgLayoutEditImagePart2Binding EditImagePart2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditImagePart3(com.mc.cpyr.molule_change_background.databinding.ChangeBgLayoutEditImagePart3Binding EditImagePart3, int fieldId) {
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
            // The mask is cleared before the parts run. A change reported while they run therefore
            // sets a new bit instead of being wiped.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(editImagePart1);
        androidx.databinding.ViewDataBinding.executeBindingsOn(editImagePart2);
        androidx.databinding.ViewDataBinding.executeBindingsOn(editImagePart3);
    }
}
