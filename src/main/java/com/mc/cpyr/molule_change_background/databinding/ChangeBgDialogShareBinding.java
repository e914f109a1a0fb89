/*
 * Holds the views of the share dialog for typed access: two share buttons, a cancel text, a share
 * text, and a plain View named layoutShare. It has no nested bindings, so the constructor only
 * stores each view. Every static inflate or bind method resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.change_bg_dialog_share. When no component
 * is passed, these methods use the default one.
 */
package com.mc.cpyr.molule_change_background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.molule_change_background.R;

public abstract class ChangeBgDialogShareBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSharePyq;

  @NonNull
  public final AppCompatButton btnShareWeixin;

  /**
   * This field is typed as View, so callers get only View methods from it.
   */
  @NonNull
  public final View layoutShare;

  @NonNull
  public final TextView shareCancel;

  @NonNull
  public final TextView shareText;

  public ChangeBgDialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSharePyq, AppCompatButton btnShareWeixin, View layoutShare,
      TextView shareCancel, TextView shareText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSharePyq = btnSharePyq;
    this.btnShareWeixin = btnShareWeixin;
    this.layoutShare = layoutShare;
    this.shareCancel = shareCancel;
    this.shareText = shareText;
  }

  @NonNull
  public static ChangeBgDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangeBgDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the dialog's parent as root with attachToRoot false supplies layout params without
    // adding the view to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeBgDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangeBgDialogShareBinding>inflateInternal(inflater, R.layout.change_bg_dialog_share, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChangeBgDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, then returns the binding cast to this type.
    return ViewDataBinding.<ChangeBgDialogShareBinding>inflateInternal(inflater, R.layout.change_bg_dialog_share, null, false, component);
  }

  public static ChangeBgDialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeBgDialogShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.change_bg_dialog_share.
    return (ChangeBgDialogShareBinding)bind(component, view, R.layout.change_bg_dialog_share);
  }
}
