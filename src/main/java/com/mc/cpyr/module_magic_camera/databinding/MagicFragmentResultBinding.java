/*
 * Binding for the result fragment layout, whose only content is the included result layout, held
 * as a MagicLayoutResultBinding. The constructor registers that binding as contained by this one,
 * so its rebinds go through this parent. The static inflate and bind overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones. Those inflate or bind
 * R.layout.magic_fragment_result through ViewDataBinding.
 */
package com.mc.cpyr.module_magic_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_magic_camera.R;

/**
 * Views of magic_fragment_result: the result page (magic_layout_result).
 */
public abstract class MagicFragmentResultBinding extends ViewDataBinding {
  @NonNull
  public final MagicLayoutResultBinding cameraResultInc;

  public MagicFragmentResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicLayoutResultBinding cameraResultInc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraResultInc = cameraResultInc;
    // Makes this binding the container of the included result binding, so its rebind requests
    // reach this one.
    setContainedBinding(this.cameraResultInc);
  }

  @NonNull
  public static MagicFragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MagicFragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MagicFragmentResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MagicFragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MagicFragmentResultBinding>inflateInternal(inflater, R.layout.magic_fragment_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MagicFragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MagicFragmentResultBinding>inflateInternal(inflater, R.layout.magic_fragment_result, null, false, component);
  }

  @Deprecated
  public static MagicFragmentResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.magic_fragment_result, so the view should be the root of that
    // layout.
    return (MagicFragmentResultBinding)bind(component, view, R.layout.magic_fragment_result);
  }
}
