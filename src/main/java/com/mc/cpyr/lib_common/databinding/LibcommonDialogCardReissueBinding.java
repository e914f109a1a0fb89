/*
 * Typed access to the card reissue dialog's six id'd views, plus static factories. Factories
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads.
 * Those call ViewDataBinding's bind or inflateInternal with R.layout.libcommon_dialog_card_reissue
 * and downcast the result. The cast holds because DataBinderMapperImpl builds
 * LibcommonDialogCardReissueBindingImpl for that layout id.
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
 * Binding for libcommon_dialog_card_reissue, exposing its id'd views.
 */
public abstract class LibcommonDialogCardReissueBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView reissueAwardTv;

  @NonNull
  public final android.widget.ImageView reissueBtnIv;

  @NonNull
  public final android.widget.TextView reissueBtnTv;

  @NonNull
  public final android.widget.ImageView reissueCloseIv;

  @NonNull
  public final android.widget.FrameLayout reissueRoot;

  @NonNull
  public final android.widget.TextView reissueTips;

  /**
   * Called only with views the Impl has already cast out of the mapBindings array. That caller
   * passes 0 for _localFieldCount.
   */
  public LibcommonDialogCardReissueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView reissueAwardTv,
      android.widget.ImageView reissueBtnIv,
      android.widget.TextView reissueBtnTv,
      android.widget.ImageView reissueCloseIv,
      android.widget.FrameLayout reissueRoot,
      android.widget.TextView reissueTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reissueAwardTv = reissueAwardTv;
    this.reissueBtnIv = reissueBtnIv;
    this.reissueBtnTv = reissueBtnTv;
    this.reissueCloseIv = reissueCloseIv;
    this.reissueRoot = reissueRoot;
    this.reissueTips = reissueTips;
  }

  /**
   * The view's tag must be "layout/libcommon_dialog_card_reissue_0", or DataBinderMapperImpl
   * throws.
   */
  public static LibcommonDialogCardReissueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot reach LayoutInflater unchanged, so with attachToRoot false the parent
   * only lends layout params.
   */
  @NonNull
  public static LibcommonDialogCardReissueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibcommonDialogCardReissueBinding bind(@NonNull View view, @Nullable Object component) {
    return (LibcommonDialogCardReissueBinding)bind(component, view, R.layout.libcommon_dialog_card_reissue);
  }

  @Deprecated
  @NonNull
  public static LibcommonDialogCardReissueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LibcommonDialogCardReissueBinding)inflateInternal(inflater, R.layout.libcommon_dialog_card_reissue, root, attachToRoot, component);
  }

  /**
   * Same as passing a null parent and false: the view is inflated without container layout params
   * and is not attached.
   */
  @NonNull
  public static LibcommonDialogCardReissueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibcommonDialogCardReissueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LibcommonDialogCardReissueBinding)inflateInternal(inflater, R.layout.libcommon_dialog_card_reissue, null, false, component);
  }
}
