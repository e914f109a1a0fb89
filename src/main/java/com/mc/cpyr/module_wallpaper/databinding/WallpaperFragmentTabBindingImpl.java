/*
 * Fills the tab layout's binding from the inflated view tree and decides when a rebind is due. The
 * static tables tell mapBindings which slot of the bindings array each view takes: slot 0 is the
 * root, 1 is the list and 2 is the included error binding. The layout declares no variables, so a
 * rebind only clears the dirty flags and runs the included binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass their work on to that
 * included binding.
 */
package com.mc.cpyr.module_wallpaper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_wallpaper.R;

public class WallpaperFragmentTabBindingImpl extends WallpaperFragmentTabBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots in all; only the root, slot 0, contains an include.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The included layout goes into slot 2, which the constructor below casts to its binding.
        sIncludes.setIncludes(0, 
            new String[] {"wallpaper_layout_network_error"},
            new int[] {2},
            new int[] {R.layout.wallpaper_layout_network_error});
        sViewsWithIds = new android.util.SparseIntArray();
        // The list takes slot 1; the constructor's casts depend on these slot numbers staying in
        // step.
        sViewsWithIds.put(R.id.wallpaper_tab_list, 1);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    /**
     * Every bit starts set, so a new binding reports pending work until its first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public WallpaperFragmentTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the three-slot array used by the other
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public WallpaperFragmentTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.mc.cpyr.module_wallpaper.databinding.WallpaperLayoutNetworkErrorBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout marker tag on the root; setRootTag then stores this binding there, so
        // a later bind on the view finds this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, so the views get bound without
        // the caller asking.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated along with this one, so one call refreshes both.
        wallpaperTabError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (wallpaperTabError.hasPendingBindings()) {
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
        // Passed down so the included layout follows the same lifecycle.
        wallpaperTabError.setLifecycleOwner(lifecycleOwner);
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
        // Runs the included binding's pending work as part of this one's.
        ViewDataBinding.executeBindingsOn(wallpaperTabError);
    }
}
