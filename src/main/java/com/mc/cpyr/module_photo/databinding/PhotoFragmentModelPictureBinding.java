/*
 * Declares the typed binding for the model picture layout, whose only named view is a
 * RecyclerView. Callers either bind a view that is already inflated or inflate the layout through
 * the static factories. The non-deprecated factories supply the default binding component and
 * delegate to the deprecated overloads that take a component explicitly. Every factory casts the
 * library's result to this type, so the layout must resolve to a subclass of it.
 */
package com.mc.cpyr.module_photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.module_photo.R;

public abstract class PhotoFragmentModelPictureBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView modelPictureList;

  public PhotoFragmentModelPictureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView modelPictureList) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here; callers reach the list through this field instead of looking it up by id.
    this.modelPictureList = modelPictureList;
  }

  public static PhotoFragmentModelPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhotoFragmentModelPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoFragmentModelPictureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the cast then narrows
    // the result to this type.
    return (PhotoFragmentModelPictureBinding)bind(component, view, R.layout.photo_fragment_model_picture);
  }

  @Deprecated
  @NonNull
  public static PhotoFragmentModelPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return (PhotoFragmentModelPictureBinding)inflateInternal(inflater, R.layout.photo_fragment_model_picture, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoFragmentModelPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the inflated view is left unattached and has no
    // parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoFragmentModelPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PhotoFragmentModelPictureBinding)inflateInternal(inflater, R.layout.photo_fragment_model_picture, null, false, component);
  }
}
