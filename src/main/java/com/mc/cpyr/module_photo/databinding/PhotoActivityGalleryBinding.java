/*
 * Abstract data binding for the gallery activity layout. It keeps the five views that have ids as
 * public final fields: a back button, the root container, a title bar, a TabLayout and a
 * ViewPager2. The constructor stores the views exactly as the subclass passes them after casting
 * them from its mapped bindings array. Each inflate and bind overload resolves to
 * R.layout.photo_activity_gallery through ViewDataBinding, and the overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.mc.cpyr.module_photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.mc.cpyr.module_photo.R;

public abstract class PhotoActivityGalleryBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageButton btnBack;

  /**
   * Typed as a ConstraintLayout. The subclass fills it from bindings index 0, the layout root.
   */
  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters follow the alphabetical order of the field names, so the subclass must pass its
   * cast views in that order, not in slot order. _localFieldCount is the number of observed
   * fields, and the subclass passes 0.
   */
  public PhotoActivityGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnBack, ConstraintLayout coordinatorLayout, LinearLayout llTitle,
      TabLayout tabs, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.coordinatorLayout = coordinatorLayout;
    this.llTitle = llTitle;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @NonNull
  public static PhotoActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhotoActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout params to the
    // inflated view.
    return ViewDataBinding.<PhotoActivityGalleryBinding>inflateInternal(inflater, R.layout.photo_activity_gallery, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PhotoActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached.
    return ViewDataBinding.<PhotoActivityGalleryBinding>inflateInternal(inflater, R.layout.photo_activity_gallery, null, false, component);
  }

  public static PhotoActivityGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoActivityGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the runtime mapping this layout id to this binding type.
    return (PhotoActivityGalleryBinding)bind(component, view, R.layout.photo_activity_gallery);
  }
}
