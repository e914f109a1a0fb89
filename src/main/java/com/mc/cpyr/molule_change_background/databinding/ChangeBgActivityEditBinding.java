/*
 * Holds the views of the background-editing screen for typed access: the back button, title,
 * background image, sticker view, three LinearLayout containers, and the bindings of the three
 * part layouts nested inside those containers. Every static inflate or bind method leads to
 * ViewDataBinding.inflateInternal or bind with R.layout.change_bg_activity_edit. When no component
 * is given, these methods pass the default one. The concrete subclass locates the views in the
 * inflated tree and passes them to the constructor.
 */
package com.mc.cpyr.molule_change_background.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.molule_change_background.R;
import com.mc.cpyr.molule_change_background.sticker.StickerView;

public abstract class ChangeBgActivityEditBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final ChangeBgLayoutEditImagePart1Binding editImagePart1;

  @NonNull
  public final ChangeBgLayoutEditImagePart2Binding editImagePart2;

  @NonNull
  public final ChangeBgLayoutEditImagePart3Binding editImagePart3;

  @NonNull
  public final AppCompatImageView imageBg;

  @NonNull
  public final StickerView imageSticker;

  @NonNull
  public final LinearLayout llPart1;

  @NonNull
  public final LinearLayout llPart2;

  @NonNull
  public final LinearLayout llPart3;

  @NonNull
  public final TextView title;

  /**
   * Takes views already found in the inflated tree. _localFieldCount sizes the base class's table
   * of observed fields; the subclass passes 3, one for each nested part binding.
   */
  public ChangeBgActivityEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnBack, ChangeBgLayoutEditImagePart1Binding editImagePart1,
      ChangeBgLayoutEditImagePart2Binding editImagePart2,
      ChangeBgLayoutEditImagePart3Binding editImagePart3, AppCompatImageView imageBg,
      StickerView imageSticker, LinearLayout llPart1, LinearLayout llPart2, LinearLayout llPart3,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.editImagePart1 = editImagePart1;
    // Links each part binding to this one, so a rebind the part requests is routed through this
    // parent. Each call must come after its field assignment, because it reads that field.
    setContainedBinding(this.editImagePart1);
    this.editImagePart2 = editImagePart2;
    setContainedBinding(this.editImagePart2);
    this.editImagePart3 = editImagePart3;
    setContainedBinding(this.editImagePart3);
    this.imageBg = imageBg;
    this.imageSticker = imageSticker;
    this.llPart1 = llPart1;
    this.llPart2 = llPart2;
    this.llPart3 = llPart3;
    this.title = title;
  }

  @NonNull
  public static ChangeBgActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangeBgActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeBgActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next method. inflateInternal inflates the layout
    // and returns its binding cast to this type.
    return ViewDataBinding.<ChangeBgActivityEditBinding>inflateInternal(inflater, R.layout.change_bg_activity_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChangeBgActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChangeBgActivityEditBinding>inflateInternal(inflater, R.layout.change_bg_activity_edit, null, false, component);
  }

  public static ChangeBgActivityEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeBgActivityEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding of a view already inflated. The cast assumes the view came from
    // R.layout.change_bg_activity_edit.
    return (ChangeBgActivityEditBinding)bind(component, view, R.layout.change_bg_activity_edit);
  }
}
