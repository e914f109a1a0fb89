/*
 * Typed base for the open_layout_prelanding binding, exposing its ad container frame and its close
 * image. Every static factory reaches the data-binding runtime with
 * R.layout.open_layout_prelanding, and this module's mapper answers with
 * OpenLayoutPrelandingBindingImpl. The component-free overloads supply DataBindingUtil's default
 * component.
 */
package com.vellafen.openlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellafen.openlib.R;

/**
 * Binding for open_layout_prelanding: the full-screen ad container and the close button over it.
 */
public abstract class OpenLayoutPrelandingBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the mapped views.
   */
  @NonNull
  public final FrameLayout adContainer;

  /**
   * Filled from slot 2; typed as ImageView, so the layout view with this id must be one.
   */
  @NonNull
  public final ImageView close;

  /**
   * _localFieldCount is the number of observed fields; the Impl passes 0.
   */
  public OpenLayoutPrelandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ImageView close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.close = close;
  }

  /**
   * Accepts only a root whose tag is still "layout/open_layout_prelanding_0"; otherwise the mapper
   * throws.
   */
  public static OpenLayoutPrelandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OpenLayoutPrelandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenLayoutPrelandingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns OpenLayoutPrelandingBindingImpl for this layout
    // id.
    return (OpenLayoutPrelandingBinding)bind(component, view, R.layout.open_layout_prelanding);
  }

  @Deprecated
  @NonNull
  public static OpenLayoutPrelandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds together, attaching to root only if attachToRoot is true.
    return (OpenLayoutPrelandingBinding)inflateInternal(inflater, R.layout.open_layout_prelanding, root, attachToRoot, component);
  }

  @NonNull
  public static OpenLayoutPrelandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpenLayoutPrelandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (OpenLayoutPrelandingBinding)inflateInternal(inflater, R.layout.open_layout_prelanding, null, false, component);
  }
}
