/*
 * Holds the card's two views, a Lottie animation view and the TextView the scratch screen uses as
 * its button, plus the static ways to get the binding. You can bind a view that is already
 * inflated, or inflate the layout with or without a parent. Every path goes through
 * ViewDataBinding's bind or inflateInternal with scratch_layout_card fixed, and the overloads
 * without a component use DataBindingUtil's default.
 */
package com.mc.cpyr.module_scratchers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_scratchers.R;

/**
 * Binding for scratch_layout_card, exposing its id'd views. The layout declares no variables.
 */
public abstract class ScratchLayoutCardBinding extends ViewDataBinding {
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView scratchLottieAnim;

  @NonNull
  public final android.widget.TextView scratchOnBtn;

  /**
   * Called by ScratchLayoutCardBindingImpl with views already found by mapBindings; the fields
   * never change afterwards.
   */
  public ScratchLayoutCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.airbnb.lottie.LottieAnimationView scratchLottieAnim,
      android.widget.TextView scratchOnBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scratchLottieAnim = scratchLottieAnim;
    this.scratchOnBtn = scratchOnBtn;
  }

  /**
   * The view's tag must be layout/scratch_layout_card_0, or the module mapper throws
   * IllegalArgumentException.
   */
  public static ScratchLayoutCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScratchLayoutCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScratchLayoutCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper builds a ScratchLayoutCardBindingImpl for this layout when
    // the tag matches.
    return (ScratchLayoutCardBinding)bind(component, view, R.layout.scratch_layout_card);
  }

  @Deprecated
  @NonNull
  public static ScratchLayoutCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ScratchLayoutCardBinding)inflateInternal(inflater, R.layout.scratch_layout_card, root, attachToRoot, component);
  }

  @NonNull
  public static ScratchLayoutCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScratchLayoutCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root's XML layout params are not applied until a caller
    // adds the view with params of its own.
    return (ScratchLayoutCardBinding)inflateInternal(inflater, R.layout.scratch_layout_card, null, false, component);
  }
}
