/*
 * Abstract data binding for the result picture screen. It exposes five views and a bindable click
 * variable of type ResultPictureActivity.ClickProxy. setClick is abstract so the subclass can
 * store the value, mark it dirty and schedule a rebind. getClick returns mClick directly, which
 * stays null until a value is set. All inflate and bind overloads resolve to
 * R.layout.photo_activity_result_picture through ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.mc.cpyr.module_photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_photo.R;
import com.mc.cpyr.module_photo.ResultPictureActivity;
import com.wuzy.photoviewex.PhotoView;

public abstract class PhotoActivityResultPictureBinding extends ViewDataBinding {

  @NonNull
  public final View bg2;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final ImageButton btnSure;

  @NonNull
  public final PhotoView imageShow;

  @NonNull
  public final TextView title;

  @Bindable
  public ResultPictureActivity.ClickProxy mClick;

  /**
   * The view parameters are in alphabetical field order, and the subclass passes its cast slots in
   * that order.
   */
  public PhotoActivityResultPictureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bg2, AppCompatImageButton btnBack, ImageButton btnSure,
      PhotoView imageShow, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg2 = bg2;
    this.btnBack = btnBack;
    this.btnSure = btnSure;
    this.imageShow = imageShow;
    this.title = title;
  }

  /**
   * Implementations must write mClick, since getClick reads only that field.
   */
  public abstract void setClick(@Nullable ResultPictureActivity.ClickProxy click);

  @Nullable
  public ResultPictureActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static PhotoActivityResultPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhotoActivityResultPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoActivityResultPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhotoActivityResultPictureBinding>inflateInternal(inflater, R.layout.photo_activity_result_picture, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PhotoActivityResultPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent and no attach.
    return ViewDataBinding.<PhotoActivityResultPictureBinding>inflateInternal(inflater, R.layout.photo_activity_result_picture, null, false, component);
  }

  public static PhotoActivityResultPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoActivityResultPictureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime returning this type for this layout id.
    return (PhotoActivityResultPictureBinding)bind(component, view, R.layout.photo_activity_result_picture);
  }
}
