package com.mc.cpyr.lib_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_camera.R;

/**
 * The change_bg_dialog_tips layout; it binds no view by id.
 */
public abstract class ChangeBgDialogTipsBinding extends ViewDataBinding {
  public ChangeBgDialogTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ChangeBgDialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangeBgDialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ChangeBgDialogTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangeBgDialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangeBgDialogTipsBinding>inflateInternal(inflater, R.layout.change_bg_dialog_tips, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChangeBgDialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChangeBgDialogTipsBinding>inflateInternal(inflater, R.layout.change_bg_dialog_tips, null, false, component);
  }

  @Deprecated
  public static ChangeBgDialogTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChangeBgDialogTipsBinding)bind(component, view, R.layout.change_bg_dialog_tips);
  }
}
