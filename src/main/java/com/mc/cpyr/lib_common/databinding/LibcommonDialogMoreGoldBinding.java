/*
 * Typed access to the more-gold dialog's six id'd views, one of them this module's
 * GoldNumTextView, plus static factories. Each factory without a component argument uses
 * DataBindingUtil.getDefaultComponent() and reaches a deprecated overload. That overload calls
 * ViewDataBinding's bind or inflateInternal with R.layout.libcommon_dialog_more_gold and
 * downcasts. The cast holds because DataBinderMapperImpl creates
 * LibcommonDialogMoreGoldBindingImpl for that layout id.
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
 * Binding for libcommon_dialog_more_gold, exposing its id'd views.
 */
public abstract class LibcommonDialogMoreGoldBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout dialogMoreAdLayout;

  @NonNull
  public final android.widget.TextView dialogMoreBtn;

  @NonNull
  public final android.widget.ImageView dialogMoreCloseIv;

  @NonNull
  public final android.widget.TextView dialogMoreCountdownTv;

  /**
   * Typed as GoldNumTextView, so callers reach that widget without casting.
   */
  @NonNull
  public final com.mc.cpyr.lib_common.widgets.GoldNumTextView dialogMoreGoldNumTv;

  @NonNull
  public final android.widget.TextView dialogMoreGoldTv;

  /**
   * Filled by the Impl with 0 for _localFieldCount and views already cast from the mapBindings
   * array.
   */
  public LibcommonDialogMoreGoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout dialogMoreAdLayout,
      android.widget.TextView dialogMoreBtn,
      android.widget.ImageView dialogMoreCloseIv,
      android.widget.TextView dialogMoreCountdownTv,
      com.mc.cpyr.lib_common.widgets.GoldNumTextView dialogMoreGoldNumTv,
      android.widget.TextView dialogMoreGoldTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogMoreAdLayout = dialogMoreAdLayout;
    this.dialogMoreBtn = dialogMoreBtn;
    this.dialogMoreCloseIv = dialogMoreCloseIv;
    this.dialogMoreCountdownTv = dialogMoreCountdownTv;
    this.dialogMoreGoldNumTv = dialogMoreGoldNumTv;
    this.dialogMoreGoldTv = dialogMoreGoldTv;
  }

  /**
   * The given view's tag must equal "layout/libcommon_dialog_more_gold_0", or DataBinderMapperImpl
   * throws.
   */
  public static LibcommonDialogMoreGoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot pass to LayoutInflater unchanged, so with attachToRoot false root only
   * lends layout params.
   */
  @NonNull
  public static LibcommonDialogMoreGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibcommonDialogMoreGoldBinding bind(@NonNull View view, @Nullable Object component) {
    return (LibcommonDialogMoreGoldBinding)bind(component, view, R.layout.libcommon_dialog_more_gold);
  }

  @Deprecated
  @NonNull
  public static LibcommonDialogMoreGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LibcommonDialogMoreGoldBinding)inflateInternal(inflater, R.layout.libcommon_dialog_more_gold, root, attachToRoot, component);
  }

  /**
   * Behaves like a null parent with attachToRoot false, so the view is inflated standalone.
   */
  @NonNull
  public static LibcommonDialogMoreGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibcommonDialogMoreGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LibcommonDialogMoreGoldBinding)inflateInternal(inflater, R.layout.libcommon_dialog_more_gold, null, false, component);
  }
}
