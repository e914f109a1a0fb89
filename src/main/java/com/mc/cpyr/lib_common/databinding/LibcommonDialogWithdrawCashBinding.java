/*
 * Gives typed access to the five id'd views of the withdraw cash dialog layout, plus factories
 * that inflate R.layout.libcommon_dialog_withdraw_cash or bind a view already inflated from it.
 * Each factory casts the library's result to this type. Overloads without a component forward to
 * the deprecated overloads with DataBindingUtil.getDefaultComponent(), so inflate and bind each
 * have one underlying call. The constructor assigns the final view fields once.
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
 * Binding for libcommon_dialog_withdraw_cash, exposing its id'd views.
 */
public abstract class LibcommonDialogWithdrawCashBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView dialogCloseIv;

  @NonNull
  public final android.widget.TextView dialogWithdrawCashBtn;

  @NonNull
  public final android.widget.TextView dialogWithdrawCashContentTv;

  /**
   * Typed as the project's CashProgressLayout, so the view with this id must be that class or the
   * subclass's cast fails.
   */
  @NonNull
  public final com.mc.cpyr.lib_common.widgets.CashProgressLayout dialogWithdrawCashProgressLayout;

  @NonNull
  public final android.widget.TextView dialogWithdrawCashTipTv;

  /**
   * The generated subclass calls this with views read from its bindings array. The parameters run
   * in alphabetical field order, independent of the slot numbers.
   */
  public LibcommonDialogWithdrawCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView dialogCloseIv,
      android.widget.TextView dialogWithdrawCashBtn,
      android.widget.TextView dialogWithdrawCashContentTv,
      com.mc.cpyr.lib_common.widgets.CashProgressLayout dialogWithdrawCashProgressLayout,
      android.widget.TextView dialogWithdrawCashTipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCloseIv = dialogCloseIv;
    this.dialogWithdrawCashBtn = dialogWithdrawCashBtn;
    this.dialogWithdrawCashContentTv = dialogWithdrawCashContentTv;
    this.dialogWithdrawCashProgressLayout = dialogWithdrawCashProgressLayout;
    this.dialogWithdrawCashTipTv = dialogWithdrawCashTipTv;
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static LibcommonDialogWithdrawCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root gives the inflated view its layout params. attachToRoot decides whether the
   * view also becomes root's child.
   */
  @NonNull
  public static LibcommonDialogWithdrawCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component and this layout's id to the library's bind, then casts to this type.
   */
  @Deprecated
  public static LibcommonDialogWithdrawCashBinding bind(@NonNull View view, @Nullable Object component) {
    return (LibcommonDialogWithdrawCashBinding)bind(component, view, R.layout.libcommon_dialog_withdraw_cash);
  }

  @Deprecated
  @NonNull
  public static LibcommonDialogWithdrawCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LibcommonDialogWithdrawCashBinding)inflateInternal(inflater, R.layout.libcommon_dialog_withdraw_cash, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must add the returned view to a container.
   */
  @NonNull
  public static LibcommonDialogWithdrawCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibcommonDialogWithdrawCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with a null root and attachToRoot false.
    return (LibcommonDialogWithdrawCashBinding)inflateInternal(inflater, R.layout.libcommon_dialog_withdraw_cash, null, false, component);
  }
}
