/*
 * Declares the typed binding for the photo list layout, which exposes one RecyclerView. The static
 * bind and inflate factories either wrap an existing view or inflate the layout. The
 * non-deprecated ones fill in the default binding component and delegate to overloads that take a
 * component. Each factory casts the library's result to this type, so the layout has to map to a
 * subclass of it.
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

public abstract class PhotoFragmentPhotoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView photoList;

  public PhotoFragmentPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView photoList) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once; callers reach the list through this field instead of looking it up by id.
    this.photoList = photoList;
  }

  public static PhotoFragmentPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhotoFragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoFragmentPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the given view.
    return (PhotoFragmentPhotoBinding)bind(component, view, R.layout.photo_fragment_photo);
  }

  @Deprecated
  @NonNull
  public static PhotoFragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes root's layout
    // params.
    return (PhotoFragmentPhotoBinding)inflateInternal(inflater, R.layout.photo_fragment_photo, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoFragmentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoFragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated view stays detached without parent layout
    // params.
    return (PhotoFragmentPhotoBinding)inflateInternal(inflater, R.layout.photo_fragment_photo, null, false, component);
  }
}
