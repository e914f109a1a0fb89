/*
 * Typed base for the open_fragment_landing_page binding, holding its single content frame. Each
 * static factory passes R.layout.open_fragment_landing_page to the data-binding runtime, whose
 * lookup in this module's mapper yields OpenFragmentLandingPageBindingImpl. The overloads that
 * take no component use DataBindingUtil's default.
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
 * Binding for open_fragment_landing_page: the content area the landing flow shows its pages in.
 */
public abstract class OpenFragmentLandingPageBinding extends ViewDataBinding {
  /**
   * Set from slot 1 of the mapped views. In the layout its id is content_layout.
   */
  @NonNull
  public final FrameLayout contentLayout;

  /**
   * _localFieldCount counts observed fields; the Impl passes 0.
   */
  public OpenFragmentLandingPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
  }

  /**
   * The view must be the root of this layout and still carry its
   * "layout/open_fragment_landing_page_0" tag, or the mapper rejects it.
   */
  public static OpenFragmentLandingPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OpenFragmentLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenFragmentLandingPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds OpenFragmentLandingPageBindingImpl for this layout
    // id.
    return (OpenFragmentLandingPageBinding)bind(component, view, R.layout.open_fragment_landing_page);
  }

  @Deprecated
  @NonNull
  public static OpenFragmentLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one call. The root is attached to the given parent only when
    // attachToRoot is true.
    return (OpenFragmentLandingPageBinding)inflateInternal(inflater, R.layout.open_fragment_landing_page, root, attachToRoot, component);
  }

  @NonNull
  public static OpenFragmentLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpenFragmentLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (OpenFragmentLandingPageBinding)inflateInternal(inflater, R.layout.open_fragment_landing_page, null, false, component);
  }
}
