/*
 * Declares the typed view fields of scratch_fragment_home and the static ways to obtain its
 * binding. Every factory ends in ViewDataBinding's inflateInternal or bind with this layout id
 * fixed, and the overloads without a component pass DataBindingUtil's default one. The module
 * mapper then picks the concrete class from the layout id and root tag. The constructor only
 * stores the views it is handed, which stay fixed afterwards.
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
 * Binding for scratch_fragment_home, exposing its id'd views. The card is an included layout with its own binding. The layout declares no variables.
 */
public abstract class ScratchFragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView scratchAnimIv;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat scratchAutoSwitch;

  @NonNull
  public final ScratchLayoutCardBinding scratchInc;

  @NonNull
  public final android.widget.TextView scratchMarqueeTv;

  @NonNull
  public final android.widget.TextView scratchResidueTv;

  @NonNull
  public final android.widget.FrameLayout scratchRootLayout;

  @NonNull
  public final android.widget.FrameLayout scratchToolbar;

  public ScratchFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView scratchAnimIv,
      androidx.appcompat.widget.SwitchCompat scratchAutoSwitch,
      ScratchLayoutCardBinding scratchInc,
      android.widget.TextView scratchMarqueeTv,
      android.widget.TextView scratchResidueTv,
      android.widget.FrameLayout scratchRootLayout,
      android.widget.FrameLayout scratchToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scratchAnimIv = scratchAnimIv;
    this.scratchAutoSwitch = scratchAutoSwitch;
    this.scratchInc = scratchInc;
    // Registers the card as contained in this binding, so the card's rebind requests go through
    // this one.
    setContainedBinding(this.scratchInc);
    this.scratchMarqueeTv = scratchMarqueeTv;
    this.scratchResidueTv = scratchResidueTv;
    this.scratchRootLayout = scratchRootLayout;
    this.scratchToolbar = scratchToolbar;
  }

  /**
   * The view must be the root of an inflated scratch_fragment_home carrying the
   * layout/scratch_fragment_home_0 tag, or the module mapper throws.
   */
  public static ScratchFragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params for the inflated view; with attachToRoot true the view is also
   * added to root.
   */
  @NonNull
  public static ScratchFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScratchFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScratchFragmentHomeBinding)bind(component, view, R.layout.scratch_fragment_home);
  }

  @Deprecated
  @NonNull
  public static ScratchFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the mapper returns a ScratchFragmentHomeBindingImpl for this layout
    // id when the tag matches.
    return (ScratchFragmentHomeBinding)inflateInternal(inflater, R.layout.scratch_fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static ScratchFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScratchFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach, so the root's layout params
    // from the XML are not applied.
    return (ScratchFragmentHomeBinding)inflateInternal(inflater, R.layout.scratch_fragment_home, null, false, component);
  }
}
