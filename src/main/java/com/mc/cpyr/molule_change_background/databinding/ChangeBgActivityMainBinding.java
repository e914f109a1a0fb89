/*
 * Holds the views of the main background screen for typed access: the back button, title,
 * TabLayout, ViewPager2, a network-error container, and the binding of the error layout nested in
 * it. Every static inflate or bind method resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.change_bg_activity_main. When no component is passed, these methods supply the default
 * one.
 */
package com.mc.cpyr.molule_change_background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.mc.cpyr.molule_change_background.R;

public abstract class ChangeBgActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final ChangeBgLayoutNetworkErrorBinding layoutNetError;

  @NonNull
  public final LinearLayout llNetError;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Receives views already found in the inflated tree. The subclass passes 1 as _localFieldCount,
   * for the single nested error binding.
   */
  public ChangeBgActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnBack, ChangeBgLayoutNetworkErrorBinding layoutNetError,
      LinearLayout llNetError, TabLayout tabLayout, TextView title, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.layoutNetError = layoutNetError;
    // Links the nested error binding to this one so that its rebind requests go through this
    // parent. It must come after the assignment, because it reads the field.
    setContainedBinding(this.layoutNetError);
    this.llNetError = llNetError;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ChangeBgActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangeBgActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeBgActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component overloads end in inflateInternal, which inflates the layout and returns its
    // binding cast to this type.
    return ViewDataBinding.<ChangeBgActivityMainBinding>inflateInternal(inflater, R.layout.change_bg_activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChangeBgActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChangeBgActivityMainBinding>inflateInternal(inflater, R.layout.change_bg_activity_main, null, false, component);
  }

  public static ChangeBgActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeBgActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.change_bg_activity_main.
    return (ChangeBgActivityMainBinding)bind(component, view, R.layout.change_bg_activity_main);
  }
}
