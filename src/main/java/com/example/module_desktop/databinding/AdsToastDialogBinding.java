/*
 * Typed entry points for the ads_toast_dialog layout, whose one id'd view is the textFinishVideo
 * TextView; each bind and inflate overload ends in ViewDataBinding's bind or inflateInternal with
 * R.layout.ads_toast_dialog and casts the result to this type.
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
 * Binding for ads_toast_dialog, exposing its id'd views.
 */
public abstract class AdsToastDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textFinishVideo;

  /**
   * Receives textFinishVideo from slot 1 of the Impl's bindings array.
   */
  public AdsToastDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textFinishVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textFinishVideo = textFinishVideo;
  }

  public static AdsToastDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdsToastDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdsToastDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the mapper, which throws unless the root tag is "layout/ads_toast_dialog_0".
    return (AdsToastDialogBinding)bind(component, view, R.layout.ads_toast_dialog);
  }

  @Deprecated
  @NonNull
  public static AdsToastDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot then has nothing to attach to.
    return (AdsToastDialogBinding)inflateInternal(inflater, R.layout.ads_toast_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AdsToastDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument inflate with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdsToastDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller places the root view.
    return (AdsToastDialogBinding)inflateInternal(inflater, R.layout.ads_toast_dialog, null, false, component);
  }
}
