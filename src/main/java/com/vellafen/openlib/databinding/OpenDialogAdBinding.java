/*
 * Typed base for the open_dialog_ad binding, exposing its ad frame and loading frame. Every static
 * factory ends in the data-binding runtime with R.layout.open_dialog_ad, which goes through this
 * module's mapper and yields OpenDialogAdBindingImpl. The overloads without a component pass
 * DataBindingUtil's default one.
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
 * Binding for open_dialog_ad: the ad area and the loading cover over it.
 */
public abstract class OpenDialogAdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final FrameLayout loadingLayout;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; OpenDialogAdBindingImpl
   * passes 0.
   */
  public OpenDialogAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adLayout, FrameLayout loadingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.loadingLayout = loadingLayout;
  }

  /**
   * Binds a view inflated elsewhere. Its root must still carry the "layout/open_dialog_ad_0" tag,
   * or the mapper throws.
   */
  public static OpenDialogAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OpenDialogAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenDialogAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds OpenDialogAdBindingImpl for this layout id.
    return (OpenDialogAdBinding)bind(component, view, R.layout.open_dialog_ad);
  }

  @Deprecated
  @NonNull
  public static OpenDialogAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step, attaching to root only when attachToRoot is
    // true.
    return (OpenDialogAdBinding)inflateInternal(inflater, R.layout.open_dialog_ad, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static OpenDialogAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpenDialogAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (OpenDialogAdBinding)inflateInternal(inflater, R.layout.open_dialog_ad, null, false, component);
  }
}
