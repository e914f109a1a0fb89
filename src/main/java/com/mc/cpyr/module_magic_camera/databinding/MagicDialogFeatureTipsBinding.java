/*
 * Binding for the feature-tips dialog layout. It holds the three views that have ids and offers
 * static inflate and bind factories. The short overloads pass DataBindingUtil's default component
 * to the deprecated ones. Those do the work: inflateInternal inflates
 * R.layout.magic_dialog_feature_tips and returns its binding, and bind attaches a binding to a
 * view of that layout that is already inflated. The constructor is called by
 * MagicDialogFeatureTipsBindingImpl with the views it has looked up.
 */
package com.mc.cpyr.module_magic_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_magic_camera.R;

/**
 * Views of magic_dialog_feature_tips: the effect's picture, the watch-a-video button and the free-try text.
 */
public abstract class MagicDialogFeatureTipsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout featureTipsBg;

  @NonNull
  public final AppCompatButton featureTipsBtn;

  @NonNull
  public final AppCompatTextView featureTipsTryTitle;

  public MagicDialogFeatureTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout featureTipsBg, AppCompatButton featureTipsBtn, AppCompatTextView featureTipsTryTitle) {
    // _localFieldCount is the number of observed fields. The dialog's Impl passes 0 because this
    // layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.featureTipsBg = featureTipsBg;
    this.featureTipsBtn = featureTipsBtn;
    this.featureTipsTryTitle = featureTipsTryTitle;
  }

  @NonNull
  public static MagicDialogFeatureTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MagicDialogFeatureTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MagicDialogFeatureTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MagicDialogFeatureTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot behave as in LayoutInflater: when attachToRoot is true the layout
    // is added to root, and the binding still refers to the layout's own views.
    return ViewDataBinding.<MagicDialogFeatureTipsBinding>inflateInternal(inflater, R.layout.magic_dialog_feature_tips, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MagicDialogFeatureTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MagicDialogFeatureTipsBinding>inflateInternal(inflater, R.layout.magic_dialog_feature_tips, null, false, component);
  }

  @Deprecated
  public static MagicDialogFeatureTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed along, so the view should be the root of
    // magic_dialog_feature_tips.
    return (MagicDialogFeatureTipsBinding)bind(component, view, R.layout.magic_dialog_feature_tips);
  }
}
