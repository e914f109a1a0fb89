/*
 * Typed base for the open_layout_splash_ad binding, exposing the splash container frame and a
 * plain background view. Each static factory hands R.layout.open_layout_splash_ad to the
 * data-binding runtime, and this module's mapper resolves it to OpenLayoutSplashAdBindingImpl.
 * Calls without a component pass DataBindingUtil's default.
 */
package com.vellafen.openlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellafen.openlib.R;

/**
 * Binding for open_layout_splash_ad: the splash ad container and the placeholder background over it.
 */
public abstract class OpenLayoutSplashAdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Typed only as View, so any view class in the layout satisfies it.
   */
  @NonNull
  public final View bgSplash;

  /**
   * _localFieldCount is the number of observed fields the subclass declares.
   */
  public OpenLayoutSplashAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, View bgSplash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.bgSplash = bgSplash;
  }

  /**
   * The view must be this layout's root with its "layout/open_layout_splash_ad_0" tag intact; the
   * mapper rejects any other tag.
   */
  public static OpenLayoutSplashAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OpenLayoutSplashAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenLayoutSplashAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper building OpenLayoutSplashAdBindingImpl for this layout id.
    return (OpenLayoutSplashAdBinding)bind(component, view, R.layout.open_layout_splash_ad);
  }

  @Deprecated
  @NonNull
  public static OpenLayoutSplashAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates, then binds through the mapper, attaching to root only when attachToRoot is true.
    return (OpenLayoutSplashAdBinding)inflateInternal(inflater, R.layout.open_layout_splash_ad, root, attachToRoot, component);
  }

  @NonNull
  public static OpenLayoutSplashAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller must add the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpenLayoutSplashAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (OpenLayoutSplashAdBinding)inflateInternal(inflater, R.layout.open_layout_splash_ad, null, false, component);
  }
}
