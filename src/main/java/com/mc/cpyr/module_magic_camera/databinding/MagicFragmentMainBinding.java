/*
 * Binding for the main fragment layout: a toolbar above the home content, which is included as its
 * own MagicFragmentLayoutHomeBinding. The constructor registers that included binding as contained
 * by this one, so it is rebound through this parent. The static inflate and bind overloads without
 * a component pass DataBindingUtil's default component to the deprecated ones. Those inflate or
 * bind R.layout.magic_fragment_main through ViewDataBinding.
 */
package com.mc.cpyr.module_magic_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_magic_camera.R;

/**
 * Views of magic_fragment_main: the toolbar over the home content (magic_fragment_layout_home).
 */
public abstract class MagicFragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final MagicFragmentLayoutHomeBinding magicCameraInc;

  @NonNull
  public final Toolbar magicCameraToolbar;

  public MagicFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicFragmentLayoutHomeBinding magicCameraInc, Toolbar magicCameraToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicCameraInc = magicCameraInc;
    this.magicCameraToolbar = magicCameraToolbar;
    // Makes this binding the container of the included one, so rebind requests from the home
    // content are routed through this binding.
    setContainedBinding(this.magicCameraInc);
  }

  @NonNull
  public static MagicFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MagicFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MagicFragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MagicFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MagicFragmentMainBinding>inflateInternal(inflater, R.layout.magic_fragment_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MagicFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MagicFragmentMainBinding>inflateInternal(inflater, R.layout.magic_fragment_main, null, false, component);
  }

  @Deprecated
  public static MagicFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.magic_fragment_main, so the view should be the root of that
    // layout.
    return (MagicFragmentMainBinding)bind(component, view, R.layout.magic_fragment_main);
  }
}
