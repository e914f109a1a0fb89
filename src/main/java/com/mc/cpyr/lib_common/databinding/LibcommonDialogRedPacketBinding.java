/*
 * Gives typed access to the six id'd views of the red packet dialog layout, plus static factories
 * that either inflate that layout or attach to a view already inflated from it. Each factory ends
 * in ViewDataBinding's bind or inflateInternal with R.layout.libcommon_dialog_red_packet, and
 * casts the result to this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, so each operation has a
 * single path. The view fields are set once in the constructor and never reassigned.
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
 * Binding for libcommon_dialog_red_packet, exposing its id'd views.
 */
public abstract class LibcommonDialogRedPacketBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView dialogCloseIv;

  @NonNull
  public final android.widget.TextView dialogRedPacketBtn;

  /**
   * Typed as the project's CashProgressLayout, so the view with this id in the layout must be that
   * class or the cast in the subclass constructor fails.
   */
  @NonNull
  public final com.mc.cpyr.lib_common.widgets.CashProgressLayout dialogRedPacketProgressLayout;

  @NonNull
  public final android.widget.TextView dialogRedPacketRewardTv;

  @NonNull
  public final android.widget.TextView dialogRedPacketTipTv;

  @NonNull
  public final android.widget.TextView dialogRedPacketTotalTv;

  /**
   * The generated subclass calls this with views taken from its bindings array. The parameters
   * follow the field names in alphabetical order, not the slot numbers, so the subclass picks each
   * array index to match.
   */
  public LibcommonDialogRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView dialogCloseIv,
      android.widget.TextView dialogRedPacketBtn,
      com.mc.cpyr.lib_common.widgets.CashProgressLayout dialogRedPacketProgressLayout,
      android.widget.TextView dialogRedPacketRewardTv,
      android.widget.TextView dialogRedPacketTipTv,
      android.widget.TextView dialogRedPacketTotalTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCloseIv = dialogCloseIv;
    this.dialogRedPacketBtn = dialogRedPacketBtn;
    this.dialogRedPacketProgressLayout = dialogRedPacketProgressLayout;
    this.dialogRedPacketRewardTv = dialogRedPacketRewardTv;
    this.dialogRedPacketTipTv = dialogRedPacketTipTv;
    this.dialogRedPacketTotalTv = dialogRedPacketTotalTv;
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static LibcommonDialogRedPacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root still supplies layout params for the inflated view but does
   * not receive it as a child.
   */
  @NonNull
  public static LibcommonDialogRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed straight to the library's bind together with this layout's id; the
   * result is cast to this binding type.
   */
  @Deprecated
  public static LibcommonDialogRedPacketBinding bind(@NonNull View view, @Nullable Object component) {
    return (LibcommonDialogRedPacketBinding)bind(component, view, R.layout.libcommon_dialog_red_packet);
  }

  @Deprecated
  @NonNull
  public static LibcommonDialogRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LibcommonDialogRedPacketBinding)inflateInternal(inflater, R.layout.libcommon_dialog_red_packet, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view's layout_ attributes produce no layout params, and the caller
   * must attach the view itself.
   */
  @NonNull
  public static LibcommonDialogRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibcommonDialogRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with a null root and attachToRoot false.
    return (LibcommonDialogRedPacketBinding)inflateInternal(inflater, R.layout.libcommon_dialog_red_packet, null, false, component);
  }
}
