/*
 * Wraps the result screen layout, exposing its twelve child views as final fields. These are an
 * image with back and right-side buttons, a title and subtitle, a video button, a list, save and
 * share buttons, two constraint groups and a frame container. The static factories either inflate
 * the layout or attach to an existing view, and both paths pass the result layout id to
 * ViewDataBinding. That returns the concrete subclass, which finds each view and passes it to the
 * constructor in the order declared there.
 */
package com.mc.cpyr.module_magic_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.module_magic_camera.R;

public abstract class MagicLayoutResultBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cameraResultAd;

  @NonNull
  public final AppCompatImageButton cameraResultBackIv;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references, so the views in it can be shown or hidden with one call.
   */
  @NonNull
  public final Group cameraResultBtnGroup;

  @NonNull
  public final AppCompatImageView cameraResultIv;

  /**
   * Displays no items until an adapter and a layout manager are set on it.
   */
  @NonNull
  public final RecyclerView cameraResultList;

  @NonNull
  public final AppCompatButton cameraResultLookVideoBtn;

  @NonNull
  public final AppCompatImageView cameraResultRightIv;

  @NonNull
  public final AppCompatButton cameraResultSaveBtn;

  @NonNull
  public final AppCompatButton cameraResultShareBtn;

  /**
   * Another Group, so visibility set on it applies to each view it references.
   */
  @NonNull
  public final Group cameraResultTipsGroup;

  @NonNull
  public final AppCompatTextView cameraResultTipsSubTitle;

  @NonNull
  public final AppCompatTextView cameraResultTipsTitle;

  /**
   * Several parameters share a type: three buttons, two image views, two text views and two
   * groups. A swap made here but not in the subclass still compiles but puts the wrong view in a
   * field.
   */
  public MagicLayoutResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cameraResultAd, AppCompatImageButton cameraResultBackIv,
      Group cameraResultBtnGroup, AppCompatImageView cameraResultIv, RecyclerView cameraResultList,
      AppCompatButton cameraResultLookVideoBtn, AppCompatImageView cameraResultRightIv,
      AppCompatButton cameraResultSaveBtn, AppCompatButton cameraResultShareBtn,
      Group cameraResultTipsGroup, AppCompatTextView cameraResultTipsSubTitle,
      AppCompatTextView cameraResultTipsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraResultAd = cameraResultAd;
    this.cameraResultBackIv = cameraResultBackIv;
    this.cameraResultBtnGroup = cameraResultBtnGroup;
    this.cameraResultIv = cameraResultIv;
    this.cameraResultList = cameraResultList;
    this.cameraResultLookVideoBtn = cameraResultLookVideoBtn;
    this.cameraResultRightIv = cameraResultRightIv;
    this.cameraResultSaveBtn = cameraResultSaveBtn;
    this.cameraResultShareBtn = cameraResultShareBtn;
    this.cameraResultTipsGroup = cameraResultTipsGroup;
    this.cameraResultTipsSubTitle = cameraResultTipsSubTitle;
    this.cameraResultTipsTitle = cameraResultTipsTitle;
  }

  @NonNull
  public static MagicLayoutResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; the caller still has to add
    // the returned root view somewhere.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MagicLayoutResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view receives no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MagicLayoutResultBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout, for example inside an adapter or a
    // containing layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MagicLayoutResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the next overload, where the layout id selects this
    // binding type.
    return ViewDataBinding.<MagicLayoutResultBinding>inflateInternal(inflater, R.layout.magic_layout_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MagicLayoutResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MagicLayoutResultBinding>inflateInternal(inflater, R.layout.magic_layout_result, null, false, component);
  }

  @Deprecated
  public static MagicLayoutResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from this same layout id.
    return (MagicLayoutResultBinding)bind(component, view, R.layout.magic_layout_result);
  }
}
