/*
 * Concrete binding for the result screen layout. A static table gives each of the twelve child ids
 * a slot in a thirteen-slot array, and the constructor sends those slots to the parent in field
 * order. The root ConstraintLayout is kept in its own field. As in the other bindings here, one
 * dirty-flag word records whether a rebind is pending, but no variables or observed fields exist,
 * so rebinding changes no view.
 */
package com.mc.cpyr.module_magic_camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mc.cpyr.module_magic_camera.R;

public class MagicLayoutResultBindingImpl extends MagicLayoutResultBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order views appear here, not field order; R.id.cameraResultAd
        // maps to 12, so that FrameLayout sits in bindings[12] and is passed as the first parent
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cameraResultIv, 1);
        sViewsWithIds.put(R.id.cameraResultBackIv, 2);
        sViewsWithIds.put(R.id.cameraResultRightIv, 3);
        sViewsWithIds.put(R.id.cameraResultTipsTitle, 4);
        sViewsWithIds.put(R.id.cameraResultTipsSubTitle, 5);
        sViewsWithIds.put(R.id.cameraResultLookVideoBtn, 6);
        sViewsWithIds.put(R.id.cameraResultTipsGroup, 7);
        sViewsWithIds.put(R.id.cameraResultList, 8);
        sViewsWithIds.put(R.id.cameraResultSaveBtn, 9);
        sViewsWithIds.put(R.id.cameraResultShareBtn, 10);
        sViewsWithIds.put(R.id.cameraResultBtnGroup, 11);
        sViewsWithIds.put(R.id.cameraResultAd, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MagicLayoutResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: slot 0 for the root and slots 1 to 12 from sViewsWithIds; adding a view needs
        // a new entry, a larger count and a matching argument below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public MagicLayoutResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The root is slot 0 because mapBindings fills that slot with the root view, not from the
        // id table.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, because it sets the dirty flag and requests a rebind of
        // this object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending; 1 is the only bit this layout ever sets.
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
        // With no variables declared, the value is dropped and true is returned for any id.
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
            // Clearing the flag under the same lock makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
