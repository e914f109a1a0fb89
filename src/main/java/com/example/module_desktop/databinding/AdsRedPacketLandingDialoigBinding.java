/*
 * Typed entry points for the ads_red_packet_landing_dialoig layout, holding its four id'd views: a
 * FrameLayout ad area, a title and a button text view, and a close image. The bind and inflate
 * factories all end in ViewDataBinding's bind or inflateInternal with this layout id and cast the
 * result to this type.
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
 * Binding for ads_red_packet_landing_dialoig, exposing its id'd views.
 */
public abstract class AdsRedPacketLandingDialoigBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout redPacketLandingAd;

  @NonNull
  public final android.widget.TextView redPacketLandingAwardTitle;

  @NonNull
  public final android.widget.TextView redPacketLandingBtn;

  @NonNull
  public final android.widget.ImageView redPacketLandingCloseIv;

  /**
   * Parameters follow field order; the Impl passes slot 4 first and slot 1, the close image, last.
   */
  public AdsRedPacketLandingDialoigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout redPacketLandingAd,
      android.widget.TextView redPacketLandingAwardTitle,
      android.widget.TextView redPacketLandingBtn,
      android.widget.ImageView redPacketLandingCloseIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.redPacketLandingAd = redPacketLandingAd;
    this.redPacketLandingAwardTitle = redPacketLandingAwardTitle;
    this.redPacketLandingBtn = redPacketLandingBtn;
    this.redPacketLandingCloseIv = redPacketLandingCloseIv;
  }

  /**
   * Same as the two-argument bind with DataBindingUtil's default component.
   */
  public static AdsRedPacketLandingDialoigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdsRedPacketLandingDialoigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdsRedPacketLandingDialoigBinding bind(@NonNull View view, @Nullable Object component) {
    // The root tag must be "layout/ads_red_packet_landing_dialoig_0" for the mapper to build
    // AdsRedPacketLandingDialoigBindingImpl; another tag throws IllegalArgumentException.
    return (AdsRedPacketLandingDialoigBinding)bind(component, view, R.layout.ads_red_packet_landing_dialoig);
  }

  @Deprecated
  @NonNull
  public static AdsRedPacketLandingDialoigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned binding's root is
    // not added to it.
    return (AdsRedPacketLandingDialoigBinding)inflateInternal(inflater, R.layout.ads_red_packet_landing_dialoig, root, attachToRoot, component);
  }

  @NonNull
  public static AdsRedPacketLandingDialoigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdsRedPacketLandingDialoigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Neither parent nor attachment: the caller adds the root view wherever it goes.
    return (AdsRedPacketLandingDialoigBinding)inflateInternal(inflater, R.layout.ads_red_packet_landing_dialoig, null, false, component);
  }
}
