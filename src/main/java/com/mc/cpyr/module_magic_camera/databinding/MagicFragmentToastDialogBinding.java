/*
 * Wraps the toast dialog layout so callers can reach its animation view and its tip text view as
 * final fields. Each non-deprecated factory fills in DataBindingUtil's default component and calls
 * a deprecated overload. That overload passes this layout's id to ViewDataBinding, which builds
 * the concrete subclass. The subclass finds both views in the hierarchy and hands them to the
 * constructor.
 */
package com.mc.cpyr.module_magic_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.module_magic_camera.R;

public abstract class MagicFragmentToastDialogBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView magicToastAnim;

  @NonNull
  public final AppCompatTextView magicToastTips;

  /**
   * Only subclasses call this, passing views already found in the inflated hierarchy;
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  public MagicFragmentToastDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView magicToastAnim, AppCompatTextView magicToastTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicToastAnim = magicToastAnim;
    this.magicToastTips = magicToastTips;
  }

  @NonNull
  public static MagicFragmentToastDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout parameters for the new view, but the
    // view is not added to it and the caller must attach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MagicFragmentToastDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root view gets no parent layout parameters and
    // stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MagicFragmentToastDialogBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MagicFragmentToastDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what ties this class to its XML; inflating through ViewDataBinding is what
    // returns this binding type rather than a bare view.
    return ViewDataBinding.<MagicFragmentToastDialogBinding>inflateInternal(inflater, R.layout.magic_fragment_toast_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MagicFragmentToastDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MagicFragmentToastDialogBinding>inflateInternal(inflater, R.layout.magic_fragment_toast_dialog, null, false, component);
  }

  @Deprecated
  public static MagicFragmentToastDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout id.
    return (MagicFragmentToastDialogBinding)bind(component, view, R.layout.magic_fragment_toast_dialog);
  }
}
