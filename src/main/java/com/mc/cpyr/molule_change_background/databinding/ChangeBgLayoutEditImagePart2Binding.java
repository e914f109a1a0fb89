/*
 * Offers inflate and bind overloads for the change_bg_layout_edit_image_part2 layout and keeps no
 * child view fields. The non-deprecated overloads supply DataBindingUtil's default component and
 * forward to deprecated ones. Those hand R.layout.change_bg_layout_edit_image_part2 to
 * ViewDataBinding, which builds the concrete subclass for that layout.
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
 * The change_bg_layout_edit_image_part2 layout, one of the edit page's three tool panels; it binds no view by id.
 */
public abstract class ChangeBgLayoutEditImagePart2Binding extends ViewDataBinding {
  /**
   * Only the component, root and observed-field count are passed on, because the layout has no
   * id-tagged views to store.
   */
  public ChangeBgLayoutEditImagePart2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ChangeBgLayoutEditImagePart2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root lends only its layout parameters and the view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangeBgLayoutEditImagePart2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ChangeBgLayoutEditImagePart2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangeBgLayoutEditImagePart2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangeBgLayoutEditImagePart2Binding>inflateInternal(inflater, R.layout.change_bg_layout_edit_image_part2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChangeBgLayoutEditImagePart2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached view whose layout parameters come from no
    // container.
    return ViewDataBinding.<ChangeBgLayoutEditImagePart2Binding>inflateInternal(inflater, R.layout.change_bg_layout_edit_image_part2, null, false, component);
  }

  @Deprecated
  public static ChangeBgLayoutEditImagePart2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ChangeBgLayoutEditImagePart2Binding)bind(component, view, R.layout.change_bg_layout_edit_image_part2);
  }
}
