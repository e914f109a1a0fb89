/*
 * Declares the typed view holder for the activity_main layout: three public fields expose the tab
 * bar, divider and view pager, and the static bind and inflate helpers route every call into
 * ViewDataBinding with R.layout.activity_main, casting the result to this type. The non-deprecated
 * helpers supply DataBindingUtil's default component and delegate to the deprecated overloads that
 * take a component explicitly.
 */
package com.mc.cpyr.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mc.cpyr.camera.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout mainBottomLayout;

  @NonNull
  public final View mainDivider;

  @NonNull
  public final ViewPager mainViewpager;

  /**
   * Stores the three views handed in by a subclass after the base class has recorded the
   * component, the root and the local field count.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout mainBottomLayout, View mainDivider, ViewPager mainViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainBottomLayout = mainBottomLayout;
    this.mainDivider = mainDivider;
    this.mainViewpager = mainViewpager;
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMainBinding)inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the inflated root is left unattached and
    // its layout params are not resolved against any container.
    return (ActivityMainBinding)inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }
}
