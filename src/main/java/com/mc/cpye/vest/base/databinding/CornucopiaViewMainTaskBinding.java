/*
 * Gives typed access to the single id'd view of cornucopia_view_main_task, a RecyclerView, plus
 * the usual ways to obtain a binding for that layout. The component-free bind and inflate
 * overloads add DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those call ViewDataBinding with R.layout.cornucopia_view_main_task and cast the result.
 * CornucopiaViewMainTaskBindingImpl resolves the view and passes it in.
 */
package com.mc.cpye.vest.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpye.vest.base.R;

/**
 * Binding for cornucopia_view_main_task, exposing its id'd views.
 */
public abstract class CornucopiaViewMainTaskBinding extends ViewDataBinding {
  /**
   * The only view of the layout reachable by id; the root itself is held by the concrete binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView cornucopiaGetMoneyList;

  public CornucopiaViewMainTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView cornucopiaGetMoneyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cornucopiaGetMoneyList = cornucopiaGetMoneyList;
  }

  public static CornucopiaViewMainTaskBinding bind(@NonNull View view) {
    // The view must come from cornucopia_view_main_task for the cast in the overload below to
    // hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CornucopiaViewMainTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CornucopiaViewMainTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (CornucopiaViewMainTaskBinding)bind(component, view, R.layout.cornucopia_view_main_task);
  }

  @Deprecated
  @NonNull
  public static CornucopiaViewMainTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows the same attach rule as LayoutInflater.inflate: the tree is added to root only when
    // attachToRoot is true.
    return (CornucopiaViewMainTaskBinding)inflateInternal(inflater, R.layout.cornucopia_view_main_task, root, attachToRoot, component);
  }

  @NonNull
  public static CornucopiaViewMainTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CornucopiaViewMainTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree.
    return (CornucopiaViewMainTaskBinding)inflateInternal(inflater, R.layout.cornucopia_view_main_task, null, false, component);
  }
}
