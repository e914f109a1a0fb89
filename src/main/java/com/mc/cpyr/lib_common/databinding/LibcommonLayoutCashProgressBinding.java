/*
 * Holds the two ProgressBars and the bubble text view of the cash progress layout, plus a bindable
 * reference to the CashProgressLayout whose values fill them. setLayout is abstract: the generated
 * subclass stores the reference, marks it dirty and requests a rebind. getLayout returns the last
 * value set, which is null before any call. The factories work as in the other bindings: overloads
 * without a component forward to the deprecated overloads, which inflate or bind
 * R.layout.libcommon_layout_cash_progress and cast.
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
 * Binding for libcommon_layout_cash_progress: the two progress bars and the bubble, bound to the layout's observable fields.
 */
public abstract class LibcommonLayoutCashProgressBinding extends ViewDataBinding {
  /**
   * Fed the raw progress value by the subclass's executeBindings.
   */
  @NonNull
  public final android.widget.ProgressBar cashProgressPb1;

  /**
   * Its max and progress are both set on each rebind, progress being offset by 30.
   */
  @NonNull
  public final android.widget.ProgressBar cashProgressPb2;

  @NonNull
  public final android.widget.TextView cashProgressPopTv;

  @Bindable
  protected com.mc.cpyr.lib_common.widgets.CashProgressLayout mLayout;

  /**
   * The subclass passes 3 as the local field count, one for each observable it registers.
   */
  public LibcommonLayoutCashProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar cashProgressPb1,
      android.widget.ProgressBar cashProgressPb2,
      android.widget.TextView cashProgressPopTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashProgressPb1 = cashProgressPb1;
    this.cashProgressPb2 = cashProgressPb2;
    this.cashProgressPopTv = cashProgressPopTv;
  }

  /**
   * Implementations store the value in mLayout, which both getLayout and executeBindings read.
   */
  public abstract void setLayout(@Nullable com.mc.cpyr.lib_common.widgets.CashProgressLayout layout);

  @Nullable
  public com.mc.cpyr.lib_common.widgets.CashProgressLayout getLayout() {
    return mLayout;
  }

  /**
   * Binds an existing view from this layout with the default component. The layout reference stays
   * null until setLayout is called.
   */
  public static LibcommonLayoutCashProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibcommonLayoutCashProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibcommonLayoutCashProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (LibcommonLayoutCashProgressBinding)bind(component, view, R.layout.libcommon_layout_cash_progress);
  }

  @Deprecated
  @NonNull
  public static LibcommonLayoutCashProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LibcommonLayoutCashProgressBinding)inflateInternal(inflater, R.layout.libcommon_layout_cash_progress, root, attachToRoot, component);
  }

  @NonNull
  public static LibcommonLayoutCashProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibcommonLayoutCashProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with a null root and attachToRoot false.
    return (LibcommonLayoutCashProgressBinding)inflateInternal(inflater, R.layout.libcommon_layout_cash_progress, null, false, component);
  }
}
