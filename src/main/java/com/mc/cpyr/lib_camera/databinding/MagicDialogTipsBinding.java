package com.mc.cpyr.lib_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_camera.R;

/**
 * Views of magic_dialog_tips: a title, a line under it, and the button that closes the dialog.
 */
public abstract class MagicDialogTipsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView magicDialogTipsTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView magicDialogTipsSubTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton magicDialogTipsBtn;

  public MagicDialogTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView magicDialogTipsTitle,
      androidx.appcompat.widget.AppCompatTextView magicDialogTipsSubTitle,
      androidx.appcompat.widget.AppCompatButton magicDialogTipsBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicDialogTipsTitle = magicDialogTipsTitle;
    this.magicDialogTipsSubTitle = magicDialogTipsSubTitle;
    this.magicDialogTipsBtn = magicDialogTipsBtn;
  }

  @NonNull
  public static MagicDialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MagicDialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MagicDialogTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MagicDialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MagicDialogTipsBinding>inflateInternal(inflater, R.layout.magic_dialog_tips, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MagicDialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MagicDialogTipsBinding>inflateInternal(inflater, R.layout.magic_dialog_tips, null, false, component);
  }

  @Deprecated
  public static MagicDialogTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (MagicDialogTipsBinding)bind(component, view, R.layout.magic_dialog_tips);
  }
}
