/*
 * Typed entry points for the ads_home_red_packet_fragment layout: the inflate and bind factories
 * all end in ViewDataBinding's inflateInternal or bind with this layout id, and the result is cast
 * to this type, whose single field holds the layout's FrameLayout container.
 */
package com.example.module_desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_desktop.R;

/**
 * Binding for ads_home_red_packet_fragment, exposing its id'd views.
 */
public abstract class AdsHomeRedPacketFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout adsHomeRedPacketContainer;

  /**
   * Called by the Impl subclass with the view it found for the container id; _localFieldCount is
   * how many observable fields the subclass tracks.
   */
  public AdsHomeRedPacketFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout adsHomeRedPacketContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsHomeRedPacketContainer = adsHomeRedPacketContainer;
  }

  public static AdsHomeRedPacketFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdsHomeRedPacketFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view; the cast holds only if the view's root tag names this layout,
   * which DataBinderMapperImpl.getDataBinder checks.
   */
  @Deprecated
  public static AdsHomeRedPacketFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdsHomeRedPacketFragmentBinding)bind(component, view, R.layout.ads_home_red_packet_fragment);
  }

  @Deprecated
  @NonNull
  public static AdsHomeRedPacketFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AdsHomeRedPacketFragmentBinding)inflateInternal(inflater, R.layout.ads_home_red_packet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AdsHomeRedPacketFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdsHomeRedPacketFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the new view unattached, with no layout params
    // taken from a parent.
    return (AdsHomeRedPacketFragmentBinding)inflateInternal(inflater, R.layout.ads_home_red_packet_fragment, null, false, component);
  }
}
