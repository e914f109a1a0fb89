/*
 * Exposes the change_bg_layout_network_error layout's retry button and message text view as final
 * fields, and supplies the ways to inflate or bind that layout. The short overloads hand
 * DataBindingUtil's default component to the deprecated ones, which pass
 * R.layout.change_bg_layout_network_error to ViewDataBinding. The concrete subclass finds both
 * views by id and passes them to this constructor.
 */
package com.mc.cpyr.molule_change_background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.molule_change_background.R;

/**
 * Views of change_bg_layout_network_error: the message and the retry button.
 */
public abstract class ChangeBgLayoutNetworkErrorBinding extends ViewDataBinding {
  /**
   * Mapped from the view with id network_error_retry, and non-null once the binding is built.
   */
  @NonNull
  public final AppCompatButton networkErrorRetry;

  /**
   * Mapped from the view with id network_error_tips.
   */
  @NonNull
  public final AppCompatTextView networkErrorTips;

  /**
   * The button comes before the text view here, which is the order in which the subclass passes
   * its casts.
   */
  public ChangeBgLayoutNetworkErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton networkErrorRetry, AppCompatTextView networkErrorTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.networkErrorRetry = networkErrorRetry;
    this.networkErrorTips = networkErrorTips;
  }

  @NonNull
  public static ChangeBgLayoutNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller adds the view, and root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangeBgLayoutNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ChangeBgLayoutNetworkErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangeBgLayoutNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangeBgLayoutNetworkErrorBinding>inflateInternal(inflater, R.layout.change_bg_layout_network_error, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChangeBgLayoutNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned detached.
    return ViewDataBinding.<ChangeBgLayoutNetworkErrorBinding>inflateInternal(inflater, R.layout.change_bg_layout_network_error, null, false, component);
  }

  @Deprecated
  public static ChangeBgLayoutNetworkErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from the network error layout, so that the returned binding casts to
    // this type.
    return (ChangeBgLayoutNetworkErrorBinding)bind(component, view, R.layout.change_bg_layout_network_error);
  }
}
