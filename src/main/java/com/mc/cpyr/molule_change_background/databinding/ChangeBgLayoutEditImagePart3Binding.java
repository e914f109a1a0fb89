/*
 * Supplies inflate and bind overloads for the change_bg_layout_edit_image_part3 layout, which has
 * no child view fields. Short overloads add DataBindingUtil's default component and delegate to
 * deprecated ones. Those pass R.layout.change_bg_layout_edit_image_part3 to ViewDataBinding so it
 * can build the matching concrete binding.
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
 * The change_bg_layout_edit_image_part3 layout, one of the edit page's three tool panels; it binds no view by id.
 */
public abstract class ChangeBgLayoutEditImagePart3Binding extends ViewDataBinding {
  /**
   * Forwards only the component, root and observed-field count, since nothing in the layout is
   * stored by id.
   */
  public ChangeBgLayoutEditImagePart3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ChangeBgLayoutEditImagePart3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root receives the view now or only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangeBgLayoutEditImagePart3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ChangeBgLayoutEditImagePart3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangeBgLayoutEditImagePart3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangeBgLayoutEditImagePart3Binding>inflateInternal(inflater, R.layout.change_bg_layout_edit_image_part3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChangeBgLayoutEditImagePart3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the returned view is detached and has no parent
    // layout parameters.
    return ViewDataBinding.<ChangeBgLayoutEditImagePart3Binding>inflateInternal(inflater, R.layout.change_bg_layout_edit_image_part3, null, false, component);
  }

  @Deprecated
  public static ChangeBgLayoutEditImagePart3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ChangeBgLayoutEditImagePart3Binding)bind(component, view, R.layout.change_bg_layout_edit_image_part3);
  }
}
