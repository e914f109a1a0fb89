/*
 * Concrete binding for the lock screen choice dialog. It maps four text views from the inflated
 * tree and has no variables, so a rebind only clears the single dirty bit.
 */
package com.mc.cpyr.module_wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_wallpaper.R;

public class WallpaperDialogLockScreenTipBindingImpl extends WallpaperDialogLockScreenTipBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order the views are listed here; slot 0 is the LinearLayout
        // root, giving 5 slots in all.
        sViewsWithIds.put(R.id.wallpaper_dialog_lock_screen, 1);
        sViewsWithIds.put(R.id.wallpaper_dialog_lock_desktop, 2);
        sViewsWithIds.put(R.id.wallpaper_dialog_lock_screen_and_desktop, 3);
        sViewsWithIds.put(R.id.wallpaper_dialog_lock_cancel, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public WallpaperDialogLockScreenTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and places each view with a listed id into its
        // slot, so the second constructor only casts entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public WallpaperDialogLockScreenTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 2, 1 and 3 map to cancel, desktop, screen and screen-and-desktop, the parameter
        // order of the parent constructor.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's layout tag has just been cleared, and the binding is stored on the root so it
        // can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one flag bit; requestRebind then schedules executeBindings, which
                // resets the flags to 0.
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
                return true;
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
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
