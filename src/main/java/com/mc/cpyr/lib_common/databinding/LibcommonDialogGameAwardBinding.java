/*
 * Gives callers typed, non-null access to the game award dialog's five id'd views, and static ways
 * to obtain them. Factories without a component forward DataBindingUtil.getDefaultComponent() to a
 * deprecated overload. That overload calls ViewDataBinding's bind or inflateInternal with
 * R.layout.libcommon_dialog_game_award and downcasts the result. The cast holds because
 * DataBinderMapperImpl builds LibcommonDialogGameAwardBindingImpl for that layout.
 */
package com.mc.cpyr.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.R;

/**
 * Binding for libcommon_dialog_game_award, exposing its id'd views. The layout declares no variables.
 */
public abstract class LibcommonDialogGameAwardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView gameAwardBtn;

  @NonNull
  public final android.widget.ImageView gameAwardCloseIv;

  @NonNull
  public final android.widget.ImageView gameAwardIconIv;

  @NonNull
  public final android.widget.TextView gameAwardMoneyTv;

  @NonNull
  public final android.widget.TextView gameAwardTitleTv;

  /**
   * The Impl passes 0 for _localFieldCount and the views in this parameter order.
   */
  public LibcommonDialogGameAwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView gameAwardBtn,
      android.widget.ImageView gameAwardCloseIv,
      android.widget.ImageView gameAwardIconIv,
      android.widget.TextView gameAwardMoneyTv,
      android.widget.TextView gameAwardTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameAwardBtn = gameAwardBtn;
    this.gameAwardCloseIv = gameAwardCloseIv;
    this.gameAwardIconIv = gameAwardIconIv;
    this.gameAwardMoneyTv = gameAwardMoneyTv;
    this.gameAwardTitleTv = gameAwardTitleTv;
  }

  /**
   * The view's tag must be "layout/libcommon_dialog_game_award_0", or DataBinderMapperImpl throws.
   */
  public static LibcommonDialogGameAwardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot go to LayoutInflater unchanged, so with attachToRoot false the parent
   * only supplies layout params.
   */
  @NonNull
  public static LibcommonDialogGameAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibcommonDialogGameAwardBinding bind(@NonNull View view, @Nullable Object component) {
    return (LibcommonDialogGameAwardBinding)bind(component, view, R.layout.libcommon_dialog_game_award);
  }

  @Deprecated
  @NonNull
  public static LibcommonDialogGameAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LibcommonDialogGameAwardBinding)inflateInternal(inflater, R.layout.libcommon_dialog_game_award, root, attachToRoot, component);
  }

  /**
   * Equivalent to a null parent with attachToRoot false, so the returned view is unattached.
   */
  @NonNull
  public static LibcommonDialogGameAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibcommonDialogGameAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LibcommonDialogGameAwardBinding)inflateInternal(inflater, R.layout.libcommon_dialog_game_award, null, false, component);
  }
}
