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
 * The change_bg_handle_image_ani_dialog layout; it binds no view by id.
 */
public abstract class ChangeBgHandleImageAniDialogBinding extends ViewDataBinding {
  public ChangeBgHandleImageAniDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ChangeBgHandleImageAniDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangeBgHandleImageAniDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ChangeBgHandleImageAniDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangeBgHandleImageAniDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangeBgHandleImageAniDialogBinding>inflateInternal(inflater, R.layout.change_bg_handle_image_ani_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChangeBgHandleImageAniDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChangeBgHandleImageAniDialogBinding>inflateInternal(inflater, R.layout.change_bg_handle_image_ani_dialog, null, false, component);
  }

  @Deprecated
  public static ChangeBgHandleImageAniDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChangeBgHandleImageAniDialogBinding)bind(component, view, R.layout.change_bg_handle_image_ani_dialog);
  }
}
