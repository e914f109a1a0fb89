/*
 * Gives typed access to the five id'd views of the open red packet fragment layout, plus factories
 * that inflate R.layout.libcommon_fragment_open_red_packet or bind a view already inflated from
 * it. Each factory casts the library's result to this type. The overloads without a component
 * forward to the deprecated overloads with DataBindingUtil.getDefaultComponent(). Unlike the
 * dialog bindings, the inner LinearLayout is exposed as a field, while the FrameLayout root stays
 * in the subclass.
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
 * Binding for libcommon_fragment_open_red_packet, exposing its id'd views.
 */
public abstract class LibcommonFragmentOpenRedPacketBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView openRedPacketAwardMoneyTv;

  @NonNull
  public final android.widget.ImageView openRedPacketBtn;

  /**
   * Typed as the project's CountDownCloseView, so the view with this id must be that class for the
   * subclass cast to succeed.
   */
  @NonNull
  public final com.mc.cpyr.lib_common.widgets.CountDownCloseView openRedPacketCloseIv;

  /**
   * An inner container, not the binding's root; the root is the FrameLayout held by the subclass.
   */
  @NonNull
  public final android.widget.LinearLayout openRedPacketRoot;

  @NonNull
  public final android.widget.TextView openRedPacketTv;

  /**
   * The generated subclass fills these from its bindings array. The parameters follow alphabetical
   * field order, not slot order.
   */
  public LibcommonFragmentOpenRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView openRedPacketAwardMoneyTv,
      android.widget.ImageView openRedPacketBtn,
      com.mc.cpyr.lib_common.widgets.CountDownCloseView openRedPacketCloseIv,
      android.widget.LinearLayout openRedPacketRoot,
      android.widget.TextView openRedPacketTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openRedPacketAwardMoneyTv = openRedPacketAwardMoneyTv;
    this.openRedPacketBtn = openRedPacketBtn;
    this.openRedPacketCloseIv = openRedPacketCloseIv;
    this.openRedPacketRoot = openRedPacketRoot;
    this.openRedPacketTv = openRedPacketTv;
  }

  /**
   * Binds an existing view from this layout with the default component.
   */
  public static LibcommonFragmentOpenRedPacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root provides layout params even when attachToRoot is false; the view only becomes its child
   * when attachToRoot is true.
   */
  @NonNull
  public static LibcommonFragmentOpenRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Sends the component and this layout's id to the library's bind, then casts.
   */
  @Deprecated
  public static LibcommonFragmentOpenRedPacketBinding bind(@NonNull View view, @Nullable Object component) {
    return (LibcommonFragmentOpenRedPacketBinding)bind(component, view, R.layout.libcommon_fragment_open_red_packet);
  }

  @Deprecated
  @NonNull
  public static LibcommonFragmentOpenRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LibcommonFragmentOpenRedPacketBinding)inflateInternal(inflater, R.layout.libcommon_fragment_open_red_packet, root, attachToRoot, component);
  }

  /**
   * No parent, so the returned view is unattached and has no layout params from a container.
   */
  @NonNull
  public static LibcommonFragmentOpenRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibcommonFragmentOpenRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with a null root and attachToRoot false.
    return (LibcommonFragmentOpenRedPacketBinding)inflateInternal(inflater, R.layout.libcommon_fragment_open_red_packet, null, false, component);
  }
}
