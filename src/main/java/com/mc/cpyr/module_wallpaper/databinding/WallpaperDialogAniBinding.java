/*
 * Abstract binding for the wallpaper_dialog_ani layout, holding its Lottie animation, title text
 * and success image as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each overload that takes no component
 * fills in DataBindingUtil.getDefaultComponent(). bind wraps a view that is already inflated, and
 * the library resolves the concrete class through the module's mapper.
 */
package com.mc.cpyr.module_wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.module_wallpaper.R;

public abstract class WallpaperDialogAniBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lockScreenAnim;

  @NonNull
  public final AppCompatTextView tipsTitle;

  @NonNull
  public final ImageView wallPaperSuccess;

  /**
   * Called by the Impl subclass with views taken from its mapped bindings array; _localFieldCount
   * is the number of observable fields, which the Impl passes as 0.
   */
  public WallpaperDialogAniBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lockScreenAnim, AppCompatTextView tipsTitle, ImageView wallPaperSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lockScreenAnim = lockScreenAnim;
    this.tipsTitle = tipsTitle;
    this.wallPaperSuccess = wallPaperSuccess;
  }

  @NonNull
  public static WallpaperDialogAniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperDialogAniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is detached and the
    // caller must add getRoot() to a container.
    return ViewDataBinding.<WallpaperDialogAniBinding>inflateInternal(inflater, R.layout.wallpaper_dialog_ani, null, false, component);
  }

  @NonNull
  public static WallpaperDialogAniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperDialogAniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; root only supplies layout
    // parameters when attachToRoot is false.
    return ViewDataBinding.<WallpaperDialogAniBinding>inflateInternal(inflater, R.layout.wallpaper_dialog_ani, root, attachToRoot, component);
  }

  public static WallpaperDialogAniBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallpaperDialogAniBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds WallpaperDialogAniBindingImpl for this layout; a
    // view with a missing or wrong tag throws instead of returning.
    return (WallpaperDialogAniBinding)bind(component, view, R.layout.wallpaper_dialog_ani);
  }
}
