/*
 * Abstract binding for the wallpaper_dialog_lock_screen_tip layout, holding four text views as its
 * public fields. The inflate overloads that take no component add
 * DataBindingUtil.getDefaultComponent() and pass the call on, so every inflate ends in
 * ViewDataBinding.inflateInternal with this layout id. The library's bind turns a view inflated
 * elsewhere into the concrete binding; that view must keep its generated root tag, or the mapper
 * throws.
 */
package com.mc.cpyr.module_wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_wallpaper.R;

public abstract class WallpaperDialogLockScreenTipBinding extends ViewDataBinding {
  /**
   * All four fields are filled by the Impl constructor from fixed slots of the mapped bindings
   * array and never change afterwards.
   */
  @NonNull
  public final AppCompatTextView wallpaperDialogLockCancel;

  @NonNull
  public final AppCompatTextView wallpaperDialogLockDesktop;

  @NonNull
  public final AppCompatTextView wallpaperDialogLockScreen;

  @NonNull
  public final AppCompatTextView wallpaperDialogLockScreenAndDesktop;

  /**
   * Parameter order is cancel, desktop, screen, then screen-and-desktop; the Impl passes slots 4,
   * 2, 1 and 3 to match it, so reordering here must be mirrored there.
   */
  public WallpaperDialogLockScreenTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView wallpaperDialogLockCancel,
      AppCompatTextView wallpaperDialogLockDesktop, AppCompatTextView wallpaperDialogLockScreen,
      AppCompatTextView wallpaperDialogLockScreenAndDesktop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wallpaperDialogLockCancel = wallpaperDialogLockCancel;
    this.wallpaperDialogLockDesktop = wallpaperDialogLockDesktop;
    this.wallpaperDialogLockScreen = wallpaperDialogLockScreen;
    this.wallpaperDialogLockScreenAndDesktop = wallpaperDialogLockScreenAndDesktop;
  }

  @NonNull
  public static WallpaperDialogLockScreenTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperDialogLockScreenTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot false, so the dialog's content view is returned
    // unattached for the caller to place.
    return ViewDataBinding.<WallpaperDialogLockScreenTipBinding>inflateInternal(inflater, R.layout.wallpaper_dialog_lock_screen_tip, null, false, component);
  }

  @NonNull
  public static WallpaperDialogLockScreenTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperDialogLockScreenTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given with attachToRoot false, root only supplies layout parameters and the
    // view stays detached.
    return ViewDataBinding.<WallpaperDialogLockScreenTipBinding>inflateInternal(inflater, R.layout.wallpaper_dialog_lock_screen_tip, root, attachToRoot, component);
  }

  public static WallpaperDialogLockScreenTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallpaperDialogLockScreenTipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind looks up the mapper for this layout id; the cast holds because that
    // mapper returns WallpaperDialogLockScreenTipBindingImpl here.
    return (WallpaperDialogLockScreenTipBinding)bind(component, view, R.layout.wallpaper_dialog_lock_screen_tip);
  }
}
