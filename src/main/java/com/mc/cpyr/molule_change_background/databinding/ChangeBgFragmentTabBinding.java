/*
 * Holds the views of the change_bg_fragment_tab layout, here one RecyclerView, and offers the ways
 * to inflate that layout or attach to it. The plain inflate and bind overloads pass
 * DataBindingUtil's default component to the deprecated overloads. Those call ViewDataBinding with
 * R.layout.change_bg_fragment_tab, and the concrete subclass maps the views and hands the list to
 * this constructor.
 */
package com.mc.cpyr.molule_change_background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.molule_change_background.R;

/**
 * Views of change_bg_fragment_tab: the grid of one tab's template images.
 */
public abstract class ChangeBgFragmentTabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView changeBgTabList;

  /**
   * _localFieldCount is the number of observed fields, and the subclass passes 0.
   */
  public ChangeBgFragmentTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView changeBgTabList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeBgTabList = changeBgTabList;
  }

  @NonNull
  public static ChangeBgFragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangeBgFragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ChangeBgFragmentTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangeBgFragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangeBgFragmentTabBinding>inflateInternal(inflater, R.layout.change_bg_fragment_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChangeBgFragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached and gets no layout parameters from
    // a container.
    return ViewDataBinding.<ChangeBgFragmentTabBinding>inflateInternal(inflater, R.layout.change_bg_fragment_tab, null, false, component);
  }

  @Deprecated
  public static ChangeBgFragmentTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from change_bg_fragment_tab; the cast expects the
    // binding that ViewDataBinding returns for that layout id.
    return (ChangeBgFragmentTabBinding)bind(component, view, R.layout.change_bg_fragment_tab);
  }
}
