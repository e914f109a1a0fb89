/*
 * Gives typed access to the five id'd views of the unopened red packet dialog layout, plus static
 * factories for R.layout.libcommon_dialog_un_red_packet. The factories either inflate the layout
 * or bind a view already inflated from it, and cast the library's result to this type. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads that take one. The fields are final, set once by the constructor.
 */
package com.mc.cpyr.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.R;

/**
 * Binding for libcommon_dialog_un_red_packet, exposing its id'd views.
 */
public abstract class LibcommonDialogUnRedPacketBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView dialogCloseIv;

  @NonNull
  public final android.widget.TextView dialogUnRedPacketBtn;

  @NonNull
  public final android.widget.TextView dialogUnRedPacketContentTv;

  /**
   * Declared as the project's CashProgressLayout, so the matching view in the layout must be that
   * class for the subclass cast to succeed.
   */
  @NonNull
  public final com.mc.cpyr.lib_common.widgets.CashProgressLayout dialogUnRedPacketProgressLayout;

  @NonNull
  public final android.widget.TextView dialogUnRedPacketTipTv;

  /**
   * The generated subclass supplies these views from its bindings array. The parameter order is
   * alphabetical by field name, so slot numbers do not line up with positions here.
   */
  public LibcommonDialogUnRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView dialogCloseIv,
      android.widget.TextView dialogUnRedPacketBtn,
      android.widget.TextView dialogUnRedPacketContentTv,
      com.mc.cpyr.lib_common.widgets.CashProgressLayout dialogUnRedPacketProgressLayout,
      android.widget.TextView dialogUnRedPacketTipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCloseIv = dialogCloseIv;
    this.dialogUnRedPacketBtn = dialogUnRedPacketBtn;
    this.dialogUnRedPacketContentTv = dialogUnRedPacketContentTv;
    this.dialogUnRedPacketProgressLayout = dialogUnRedPacketProgressLayout;
    this.dialogUnRedPacketTipTv = dialogUnRedPacketTipTv;
  }

  /**
   * Binds an existing view from this layout using the default component.
   */
  public static LibcommonDialogUnRedPacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root, if given, supplies layout params. The inflated view is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static LibcommonDialogUnRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the component and this layout's id to the library's bind, then casts the result.
   */
  @Deprecated
  public static LibcommonDialogUnRedPacketBinding bind(@NonNull View view, @Nullable Object component) {
    return (LibcommonDialogUnRedPacketBinding)bind(component, view, R.layout.libcommon_dialog_un_red_packet);
  }

  @Deprecated
  @NonNull
  public static LibcommonDialogUnRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LibcommonDialogUnRedPacketBinding)inflateInternal(inflater, R.layout.libcommon_dialog_un_red_packet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment. The caller adds the returned root view to a
   * container itself.
   */
  @NonNull
  public static LibcommonDialogUnRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibcommonDialogUnRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument inflate with a null root and attachToRoot false.
    return (LibcommonDialogUnRedPacketBinding)inflateInternal(inflater, R.layout.libcommon_dialog_un_red_packet, null, false, component);
  }
}
