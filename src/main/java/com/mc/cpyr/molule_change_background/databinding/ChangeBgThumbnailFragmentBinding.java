/*
 * Offers inflate and bind overloads for the change_bg_thumbnail_fragment layout. The
 * non-deprecated overloads add DataBindingUtil's default component and call deprecated ones. Those
 * give R.layout.change_bg_thumbnail_fragment to ViewDataBinding, which builds the concrete binding
 * for that layout.
 */
package com.mc.cpyr.molule_change_background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.molule_change_background.R;

/**
 * The change_bg_thumbnail_fragment layout; it binds no view by id.
 */
public abstract class ChangeBgThumbnailFragmentBinding extends ViewDataBinding {
  /**
   * Passes on only the component, root and observed-field count, because no child view is kept as
   * a field.
   */
  public ChangeBgThumbnailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ChangeBgThumbnailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true attaches the view to root now; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangeBgThumbnailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ChangeBgThumbnailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangeBgThumbnailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangeBgThumbnailFragmentBinding>inflateInternal(inflater, R.layout.change_bg_thumbnail_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChangeBgThumbnailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached view without container layout parameters.
    return ViewDataBinding.<ChangeBgThumbnailFragmentBinding>inflateInternal(inflater, R.layout.change_bg_thumbnail_fragment, null, false, component);
  }

  @Deprecated
  public static ChangeBgThumbnailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from change_bg_thumbnail_fragment for the returned binding to cast to
    // this type.
    return (ChangeBgThumbnailFragmentBinding)bind(component, view, R.layout.change_bg_thumbnail_fragment);
  }
}
