/*
 * Concrete binding for the result fragment layout. The include table maps the result layout into
 * slot 1 under the root FrameLayout in slot 0. The id table is empty because no view of this
 * layout is looked up by id. The constructor hands slot 1 to the parent as cameraResultInc. Every
 * rebind, pending check, lifecycle owner and execution is passed on to that included binding, so
 * the result page updates along with this fragment binding.
 */
package com.mc.cpyr.module_magic_camera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_magic_camera.R;

public class MagicFragmentResultBindingImpl extends MagicFragmentResultBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 2 matches the slot count: the root in slot 0 and the included magic_layout_result in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"magic_layout_result"},
            new int[] {1},
            new int[] {R.layout.magic_layout_result});
        // Left empty because the included binding is reached through the include table, not
        // through an id.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public long mDirtyFlags = -1L;

    public MagicFragmentResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public MagicFragmentResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field is counted for the included binding, which is why invalidateAll uses
        // 0x2.
        super(bindingComponent, root, 1
            , (com.mc.cpyr.module_magic_camera.databinding.MagicLayoutResultBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included result layout too, so it is rebound with this one.
        cameraResultInc.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the result layout counts as pending for this binding.
        if (cameraResultInc.hasPendingBindings()) {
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
        // Forwarded so LiveData bound in the result layout observes the same lifecycle owner.
        cameraResultInc.setLifecycleOwner(lifecycleOwner);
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
        // Runs the result layout's pending bindings immediately, in step with this binding.
        ViewDataBinding.executeBindingsOn(cameraResultInc);
    }
}
