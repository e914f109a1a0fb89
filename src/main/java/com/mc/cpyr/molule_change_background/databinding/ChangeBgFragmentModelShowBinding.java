/*
 * Inflates or binds the change_bg_fragment_model_show layout through ViewDataBinding and returns
 * the concrete subclass for it. The overloads without a component pass the default binding
 * component to the deprecated ones, which supply the layout id. Only the root and the
 * ViewDataBinding methods are reachable through this binding.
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

/**
 * The change_bg_fragment_model_show layout; it binds no view by id.
 */
public abstract class ChangeBgFragmentModelShowBinding extends ViewDataBinding {
  public ChangeBgFragmentModelShowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ChangeBgFragmentModelShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing false keeps the root out of the container while still taking layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangeBgFragmentModelShowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's XML layout params are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ChangeBgFragmentModelShowBinding bind(@NonNull View view) {
    // The view must be the root of an inflated change_bg_fragment_model_show.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangeBgFragmentModelShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangeBgFragmentModelShowBinding>inflateInternal(inflater, R.layout.change_bg_fragment_model_show, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChangeBgFragmentModelShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChangeBgFragmentModelShowBinding>inflateInternal(inflater, R.layout.change_bg_fragment_model_show, null, false, component);
  }

  @Deprecated
  public static ChangeBgFragmentModelShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed is this class's own.
    return (ChangeBgFragmentModelShowBinding)bind(component, view, R.layout.change_bg_fragment_model_show);
  }
}
