/*
 * Abstract binding for the wallpaper_fragment_detail layout, exposing its buttons, image list,
 * pager and title as final fields. The inflate overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and pass the call on, so every inflate ends in
 * ViewDataBinding.inflateInternal with this layout id. bind adopts a view that is already inflated
 * and relies on the module mapper, which checks the root tag "layout/wallpaper_fragment_detail_0"
 * before building WallpaperFragmentDetailBindingImpl.
 */
package com.mc.cpyr.module_wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.mc.cpyr.module_wallpaper.R;

public abstract class WallpaperFragmentDetailBinding extends ViewDataBinding {
  /**
   * Each view field is non-null and final, set once by the constructor from the mapped view tree.
   */
  @NonNull
  public final AppCompatButton btnAdUnlock;

  @NonNull
  public final AppCompatImageButton btnArrLeft;

  @NonNull
  public final AppCompatImageButton btnArrRight;

  @NonNull
  public final AppCompatImageButton btnBack;

  /**
   * The detail screen holds both a RecyclerView and a ViewPager2 over images, and both are public
   * so callers can attach their own adapters.
   */
  @NonNull
  public final RecyclerView imageRecycleView;

  @NonNull
  public final ViewPager2 imageViewPager;

  @NonNull
  public final TextView title;

  /**
   * The concrete subclass passes views in exactly this order; adding a view to the layout changes
   * both this signature and the subclass's slot casts.
   */
  public WallpaperFragmentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAdUnlock, AppCompatImageButton btnArrLeft,
      AppCompatImageButton btnArrRight, AppCompatImageButton btnBack,
      RecyclerView imageRecycleView, ViewPager2 imageViewPager, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdUnlock = btnAdUnlock;
    this.btnArrLeft = btnArrLeft;
    this.btnArrRight = btnArrRight;
    this.btnBack = btnBack;
    this.imageRecycleView = imageRecycleView;
    this.imageViewPager = imageViewPager;
    this.title = title;
  }

  @NonNull
  public static WallpaperFragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A one-argument inflate that returns a detached root, as the component-taking overload passes
    // a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperFragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the layout's root parameters are not resolved against a container, so this
    // form suits roots added by hand later.
    return ViewDataBinding.<WallpaperFragmentDetailBinding>inflateInternal(inflater, R.layout.wallpaper_fragment_detail, null, false, component);
  }

  @NonNull
  public static WallpaperFragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WallpaperFragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For a fragment, the usual call passes the container with attachToRoot false and lets the
    // fragment manager attach the returned root.
    return ViewDataBinding.<WallpaperFragmentDetailBinding>inflateInternal(inflater, R.layout.wallpaper_fragment_detail, root, attachToRoot, component);
  }

  public static WallpaperFragmentDetailBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WallpaperFragmentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws if the view lacks the expected root tag, and returns null from the mapper only when
    // the layout id is unknown to it.
    return (WallpaperFragmentDetailBinding)bind(component, view, R.layout.wallpaper_fragment_detail);
  }
}
