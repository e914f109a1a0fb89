/*
 * Binding for the model-show screen layout. It exposes no child views, only the root. Each static
 * inflate or bind method uses R.layout.change_bg_activity_model_show and passes the default
 * component when none is given. The result is cast to this type.
 */
package com.mc.cpyr.molule_change_background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.molule_change_background.R;

public abstract class ChangeBgActivityModelShowBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 for _localFieldCount, since this binding observes no fields.
   */
  public ChangeBgActivityModelShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ChangeBgActivityModelShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangeBgActivityModelShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeBgActivityModelShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, which is cast here to this
    // type.
    return ViewDataBinding.<ChangeBgActivityModelShowBinding>inflateInternal(inflater, R.layout.change_bg_activity_model_show, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChangeBgActivityModelShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChangeBgActivityModelShowBinding>inflateInternal(inflater, R.layout.change_bg_activity_model_show, null, false, component);
  }

  public static ChangeBgActivityModelShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeBgActivityModelShowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view comes from R.layout.change_bg_activity_model_show.
    return (ChangeBgActivityModelShowBinding)bind(component, view, R.layout.change_bg_activity_model_show);
  }
}
