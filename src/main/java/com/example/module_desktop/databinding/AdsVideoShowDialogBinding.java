/*
 * Gives typed access to four views of the ads_video_show_dialog layout and the static ways to
 * obtain that access. Each bind overload wraps a view already inflated from the layout, and each
 * inflate overload inflates the layout first. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated ones. Those call
 * ViewDataBinding's bind or inflateInternal with R.layout.ads_video_show_dialog and cast the
 * result. AdsVideoShowDialogBindingImpl resolves the four views and passes them to the
 * constructor.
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
 * Binding for ads_video_show_dialog, exposing its id'd views.
 */
public abstract class AdsVideoShowDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView accountMoney;

  @NonNull
  public final android.widget.FrameLayout adsRedpacketContainer;

  @NonNull
  public final android.widget.ImageView imageRec100;

  @NonNull
  public final android.widget.TextView textRecNum;

  public AdsVideoShowDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView accountMoney,
      android.widget.FrameLayout adsRedpacketContainer,
      android.widget.ImageView imageRec100,
      android.widget.TextView textRecNum) {
    // The base class is set up first, as Java requires, and only then are the final view fields
    // assigned; the views arrive already resolved, so nothing is looked up here.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountMoney = accountMoney;
    this.adsRedpacketContainer = adsRedpacketContainer;
    this.imageRec100 = imageRec100;
    this.textRecNum = textRecNum;
  }

  public static AdsVideoShowDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdsVideoShowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdsVideoShowDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from ads_video_show_dialog yields a binding that this cast accepts.
    return (AdsVideoShowDialogBinding)bind(component, view, R.layout.ads_video_show_dialog);
  }

  @Deprecated
  @NonNull
  public static AdsVideoShowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only takes its layout
    // params, as with LayoutInflater.inflate.
    return (AdsVideoShowDialogBinding)inflateInternal(inflater, R.layout.ads_video_show_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AdsVideoShowDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdsVideoShowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the tree is returned detached and carries no layout params from a
    // container.
    return (AdsVideoShowDialogBinding)inflateInternal(inflater, R.layout.ads_video_show_dialog, null, false, component);
  }
}
