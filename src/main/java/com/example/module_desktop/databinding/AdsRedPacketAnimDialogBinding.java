/*
 * Typed entry points for the ads_red_packet_anim_dialog layout, holding its seven id'd views: a
 * Lottie animation view, a title and three award text views, a close image and a constraint Group.
 * Every factory ends in ViewDataBinding's bind or inflateInternal with this layout id and casts
 * the result to this type.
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
 * Binding for ads_red_packet_anim_dialog, exposing its id'd views.
 */
public abstract class AdsRedPacketAnimDialogBinding extends ViewDataBinding {
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView adsPacketLottieView;

  @NonNull
  public final android.widget.TextView redPacketAnimAwardTitle;

  @NonNull
  public final android.widget.TextView redPacketAnimCenterAwardTv;

  @NonNull
  public final android.widget.ImageView redPacketAnimCloseIv;

  /**
   * A Group holds no views of its own; it refers to other views of its ConstraintLayout by id.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group redPacketAnimGroup;

  @NonNull
  public final android.widget.TextView redPacketAnimLeftAwardTv;

  @NonNull
  public final android.widget.TextView redPacketAnimRightAwardTv;

  /**
   * The view parameters come in alphabetical field order, not layout order; the Impl subclass
   * reorders its slots to match, so the center award view is third here but slot 4 there.
   */
  public AdsRedPacketAnimDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.airbnb.lottie.LottieAnimationView adsPacketLottieView,
      android.widget.TextView redPacketAnimAwardTitle,
      android.widget.TextView redPacketAnimCenterAwardTv,
      android.widget.ImageView redPacketAnimCloseIv,
      androidx.constraintlayout.widget.Group redPacketAnimGroup,
      android.widget.TextView redPacketAnimLeftAwardTv,
      android.widget.TextView redPacketAnimRightAwardTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsPacketLottieView = adsPacketLottieView;
    this.redPacketAnimAwardTitle = redPacketAnimAwardTitle;
    this.redPacketAnimCenterAwardTv = redPacketAnimCenterAwardTv;
    this.redPacketAnimCloseIv = redPacketAnimCloseIv;
    this.redPacketAnimGroup = redPacketAnimGroup;
    this.redPacketAnimLeftAwardTv = redPacketAnimLeftAwardTv;
    this.redPacketAnimRightAwardTv = redPacketAnimRightAwardTv;
  }

  /**
   * Uses DataBindingUtil's default component, so no custom binding component is passed.
   */
  public static AdsRedPacketAnimDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdsRedPacketAnimDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument inflate with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdsRedPacketAnimDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view's root tag is "layout/ads_red_packet_anim_dialog_0";
    // otherwise DataBinderMapperImpl.getDataBinder throws.
    return (AdsRedPacketAnimDialogBinding)bind(component, view, R.layout.ads_red_packet_anim_dialog);
  }

  @Deprecated
  @NonNull
  public static AdsRedPacketAnimDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return (AdsRedPacketAnimDialogBinding)inflateInternal(inflater, R.layout.ads_red_packet_anim_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AdsRedPacketAnimDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdsRedPacketAnimDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root view's own layout attributes are not turned into layout params.
    return (AdsRedPacketAnimDialogBinding)inflateInternal(inflater, R.layout.ads_red_packet_anim_dialog, null, false, component);
  }
}
