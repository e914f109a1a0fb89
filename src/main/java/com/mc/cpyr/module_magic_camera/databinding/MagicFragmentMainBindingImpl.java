/*
 * Concrete binding for the main fragment layout. The include table places the home layout's
 * binding in slot 2 under the root in slot 0, and the id table puts the toolbar in slot 1. The
 * constructor hands both to the parent. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass through to the included home binding. This keeps the inner layout
 * rebinding, reporting pending work and observing LiveData along with this one.
 */
package com.mc.cpyr.module_magic_camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_magic_camera.R;

public class MagicFragmentMainBindingImpl extends MagicFragmentMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 3 matches the slot count given to mapBindings. The include of magic_fragment_layout_home
        // sits under slot 0, the root, and takes slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"magic_fragment_layout_home"},
            new int[] {2},
            new int[] {R.layout.magic_fragment_layout_home});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.magicCameraToolbar, 1);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    public MagicFragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MagicFragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field is counted here, for the included binding. The own-layout flag is
        // therefore 0x2, where the bindings without fields use 0x1.
        super(bindingComponent, root, 1
            , (com.mc.cpyr.module_magic_camera.databinding.MagicFragmentLayoutHomeBinding) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the home content too, so one call rebinds both layouts.
        magicCameraInc.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one.
        if (magicCameraInc.hasPendingBindings()) {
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
        // Forwarded so LiveData bound inside the home content follows the same lifecycle owner.
        magicCameraInc.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work now, in step with this one.
        ViewDataBinding.executeBindingsOn(magicCameraInc);
    }
}
