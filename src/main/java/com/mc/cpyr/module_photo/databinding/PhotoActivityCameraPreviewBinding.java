/*
 * Abstract data binding for the camera preview activity layout. It holds that layout's one
 * id-bearing view, a FrameLayout, as a final field. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.photo_activity_camera_preview, so the data
 * binding runtime builds the concrete binding instance. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() in its place.
 */
package com.mc.cpyr.module_photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_photo.R;

public abstract class PhotoActivityCameraPreviewBinding extends ViewDataBinding {

  /**
   * Assigned once in the constructor from the view the subclass casts out of slot 1 of its
   * bindings array, the view_fragment id.
   */
  @NonNull
  public final FrameLayout viewFragment;

  public PhotoActivityCameraPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout viewFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewFragment = viewFragment;
  }

  @NonNull
  public static PhotoActivityCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhotoActivityCameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoActivityCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhotoActivityCameraPreviewBinding>inflateInternal(inflater, R.layout.photo_activity_camera_preview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PhotoActivityCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated view detached, with no parent
    // layout params.
    return ViewDataBinding.<PhotoActivityCameraPreviewBinding>inflateInternal(inflater, R.layout.photo_activity_camera_preview, null, false, component);
  }

  public static PhotoActivityCameraPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoActivityCameraPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime returning this binding type for this layout id.
    return (PhotoActivityCameraPreviewBinding)bind(component, view, R.layout.photo_activity_camera_preview);
  }
}
