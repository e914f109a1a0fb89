/*
 * Gives typed access to pi_layout_web's views: the error page, its retry button and the WebView.
 * It also keeps the WebViewModel that the layout reads. PiLayoutWebBindingImpl, which
 * DataBinderMapperImpl creates, supplies setVm. Both inflate and bind go through ViewDataBinding
 * with the default component, so the mapper's tag check turns away a view that is not this
 * layout's root.
 */
package com.tz.gg.pipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.pipe.R;
import com.tz.gg.pipe.web.WebViewModel;

/**
 * Binding for pi_layout_web: a web page with its progress bar, and the error page with its retry
 * button, driven by a WebViewModel.
 */
public abstract class PiLayoutWebBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loadErrorPage;

  @NonNull
  public final Button retryBtn;

  @NonNull
  public final WebView webView;

  /**
   * getVm returns this as it is, which is null until a model is set.
   */
  @Bindable
  protected WebViewModel mVm;

  protected PiLayoutWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loadErrorPage, Button retryBtn, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadErrorPage = loadErrorPage;
    this.retryBtn = retryBtn;
    this.webView = webView;
  }

  public abstract void setVm(@Nullable WebViewModel vm);

  @Nullable
  public WebViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static PiLayoutWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (PiLayoutWebBinding)inflateInternal(inflater, R.layout.pi_layout_web, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PiLayoutWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, and the view
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  public static PiLayoutWebBinding bind(@NonNull View view) {
    return (PiLayoutWebBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pi_layout_web);
  }
}
