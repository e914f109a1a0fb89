/*
 * Wraps the new-user guide dialog layout and exposes its button, image and tip text as final
 * fields. Callers get an instance from the static factories, which either inflate the layout or
 * attach to an existing view. Each path goes through ViewDataBinding with this layout id, and the
 * concrete subclass it yields passes the three found views to the constructor.
 */
package com.mc.cpyr.module_magic_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_magic_camera.R;

public abstract class MagicNewUserGuideDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton guildBtn;

  @NonNull
  public final AppCompatImageView guildImg;

  @NonNull
  public final AppCompatTextView guildTips;

  /**
   * The three views have distinct types, so the subclass's casts catch a view of the wrong type at
   * runtime.
   */
  public MagicNewUserGuideDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton guildBtn, AppCompatImageView guildImg,
      AppCompatTextView guildTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guildBtn = guildBtn;
    this.guildImg = guildImg;
    this.guildTips = guildTips;
  }

  @NonNull
  public static MagicNewUserGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false keeps the view out of root while still taking root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MagicNewUserGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the dialog's root view gets no parent layout parameters and is
    // returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MagicNewUserGuideDialogBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MagicNewUserGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call or the next, where this layout's id decides which
    // binding class is built.
    return ViewDataBinding.<MagicNewUserGuideDialogBinding>inflateInternal(inflater, R.layout.magic_new_user_guide_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MagicNewUserGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MagicNewUserGuideDialogBinding>inflateInternal(inflater, R.layout.magic_new_user_guide_dialog, null, false, component);
  }

  @Deprecated
  public static MagicNewUserGuideDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only on a view inflated from this layout.
    return (MagicNewUserGuideDialogBinding)bind(component, view, R.layout.magic_new_user_guide_dialog);
  }
}
