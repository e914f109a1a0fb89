/*
 * Abstract data binding for the camera preview fragment layout. It holds twelve views as public
 * final fields: image buttons, a back button, a SeekBar, an ImageView, two RelativeLayouts, a
 * title TextView and a CameraMeasureFrameLayout. The class declares no bindable variables, so it
 * only carries view references for callers to wire up. Every inflate and bind overload resolves to
 * R.layout.photo_fragment_camera_preview through ViewDataBinding, and
 * DataBindingUtil.getDefaultComponent() fills in the component when none is passed.
 */
package com.mc.cpyr.module_photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_photo.R;
import com.mc.cpyr.module_photo.widget.CameraMeasureFrameLayout;

public abstract class PhotoFragmentCameraPreviewBinding extends ViewDataBinding {

  @NonNull
  public final SeekBar beautySeek;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final ImageButton cameraCaptureButton;

  @NonNull
  public final ImageButton cameraSwitchButton;

  @NonNull
  public final ImageButton faceBeautyButton;

  @NonNull
  public final ImageView faceIv;

  @NonNull
  public final ImageButton galleryButton;

  /**
   * The binding keeps only the reference; sizing and preview behaviour belong to that widget.
   */
  @NonNull
  public final CameraMeasureFrameLayout layoutCameraPreview;

  @NonNull
  public final RelativeLayout rlBeautyTools;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final ImageButton splashLight;

  @NonNull
  public final TextView title;

  /**
   * The twelve view parameters follow the alphabetical order of the field names. A subclass must
   * pass its cast views in exactly this order, since the constructor assigns them by position.
   */
  public PhotoFragmentCameraPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SeekBar beautySeek, AppCompatImageButton btnBack,
      ImageButton cameraCaptureButton, ImageButton cameraSwitchButton, ImageButton faceBeautyButton,
      ImageView faceIv, ImageButton galleryButton, CameraMeasureFrameLayout layoutCameraPreview,
      RelativeLayout rlBeautyTools, RelativeLayout rlTitleBar, ImageButton splashLight,
      TextView title) {
    // _localFieldCount tells the base class how many observable fields to track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.beautySeek = beautySeek;
    this.btnBack = btnBack;
    this.cameraCaptureButton = cameraCaptureButton;
    this.cameraSwitchButton = cameraSwitchButton;
    this.faceBeautyButton = faceBeautyButton;
    this.faceIv = faceIv;
    this.galleryButton = galleryButton;
    this.layoutCameraPreview = layoutCameraPreview;
    this.rlBeautyTools = rlBeautyTools;
    this.rlTitleBar = rlTitleBar;
    this.splashLight = splashLight;
    this.title = title;
  }

  @NonNull
  public static PhotoFragmentCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhotoFragmentCameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoFragmentCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<PhotoFragmentCameraPreviewBinding>inflateInternal(inflater, R.layout.photo_fragment_camera_preview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PhotoFragmentCameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached.
    return ViewDataBinding.<PhotoFragmentCameraPreviewBinding>inflateInternal(inflater, R.layout.photo_fragment_camera_preview, null, false, component);
  }

  public static PhotoFragmentCameraPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoFragmentCameraPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime mapping this layout id to a PhotoFragmentCameraPreviewBinding
    // subtype.
    return (PhotoFragmentCameraPreviewBinding)bind(component, view, R.layout.photo_fragment_camera_preview);
  }
}
