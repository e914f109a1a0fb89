/*
 * Binding for the home layout of the camera module. It holds a banner animation view, two banner
 * images and the RecyclerView of effects. The static inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones. Those call
 * inflateInternal with R.layout.magic_fragment_layout_home, or bind a view already inflated from
 * that layout. MagicFragmentMainBinding also holds one of these as the binding of its included
 * home content. In that case it is created by the parent's mapping rather than by these factories.
 */
package com.mc.cpyr.module_magic_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_magic_camera.R;

/**
 * Views of magic_fragment_layout_home: the change-background banner, the effect grid, and the cornucopia and lottery banners.
 */
public abstract class MagicFragmentLayoutHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView magicBannerAnim;

  @NonNull
  public final AppCompatImageView magicCameraBanner;

  @NonNull
  public final AppCompatImageView magicCameraBannerZp;

  @NonNull
  public final RecyclerView magicCameraList;

  public MagicFragmentLayoutHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView magicBannerAnim, AppCompatImageView magicCameraBanner, AppCompatImageView magicCameraBannerZp, RecyclerView magicCameraList) {
    // The home Impl passes 0 observed fields, since the layout declares no variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.magicBannerAnim = magicBannerAnim;
    this.magicCameraBanner = magicCameraBanner;
    this.magicCameraBannerZp = magicCameraBannerZp;
    this.magicCameraList = magicCameraList;
  }

  @NonNull
  public static MagicFragmentLayoutHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MagicFragmentLayoutHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MagicFragmentLayoutHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MagicFragmentLayoutHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is added to root during inflation and the returned
    // binding refers to the inflated views.
    return ViewDataBinding.<MagicFragmentLayoutHomeBinding>inflateInternal(inflater, R.layout.magic_fragment_layout_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MagicFragmentLayoutHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MagicFragmentLayoutHomeBinding>inflateInternal(inflater, R.layout.magic_fragment_layout_home, null, false, component);
  }

  @Deprecated
  public static MagicFragmentLayoutHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.magic_fragment_layout_home, so the view should be the root of
    // that layout.
    return (MagicFragmentLayoutHomeBinding)bind(component, view, R.layout.magic_fragment_layout_home);
  }
}
