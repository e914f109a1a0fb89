/*
 * Declares the typed binding for the loading result dialog layout. It exposes eleven views: a
 * toolbar with a back button and title, two RotateLoading widgets, two face image views, a
 * progress bar, and several text views for progress, state and a tip. Callers get an instance only
 * through the static bind and inflate factories. The non-deprecated factories supply the default
 * binding component and delegate to overloads taking a component, and every path casts the
 * library's result to this type. The fields are final and set once in the constructor, so they
 * always point at the same views for the binding's lifetime.
 */
package com.mc.cpyr.module_photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_photo.R;
import com.mc.cpyr.module_photo.widgets.RotateLoading;

public abstract class PhotoMagicDialogLoadingResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton loadingResultBackIv;

  /**
   * Two RotateLoading fields share the scan naming: this one and loadingResultTwoScanIv, which map
   * to separate view ids.
   */
  @NonNull
  public final RotateLoading loadingResultFirstScanIv;

  @NonNull
  public final AppCompatImageView loadingResultScanFaceIcon;

  @NonNull
  public final AppCompatImageView loadingResultScanFaceIv;

  /**
   * The ProgressBar is paired with two text views, loadingResultScanProgressTv and
   * loadingResultScanProgressStateTv, which are separate views from the bar.
   */
  @NonNull
  public final ProgressBar loadingResultScanProgress;

  @NonNull
  public final AppCompatTextView loadingResultScanProgressStateTv;

  @NonNull
  public final AppCompatTextView loadingResultScanProgressTv;

  @NonNull
  public final AppCompatTextView loadingResultScanTextTip;

  @NonNull
  public final AppCompatTextView loadingResultTitle;

  @NonNull
  public final ConstraintLayout loadingResultToolbar;

  @NonNull
  public final RotateLoading loadingResultTwoScanIv;

  /**
   * Parameters come in alphabetical order of field name, not layout order. A subclass must pass
   * its mapped views in exactly this order, or the casts it makes beforehand throw
   * ClassCastException.
   */
  public PhotoMagicDialogLoadingResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton loadingResultBackIv,
      RotateLoading loadingResultFirstScanIv, AppCompatImageView loadingResultScanFaceIcon,
      AppCompatImageView loadingResultScanFaceIv, ProgressBar loadingResultScanProgress,
      AppCompatTextView loadingResultScanProgressStateTv,
      AppCompatTextView loadingResultScanProgressTv, AppCompatTextView loadingResultScanTextTip,
      AppCompatTextView loadingResultTitle, ConstraintLayout loadingResultToolbar,
      RotateLoading loadingResultTwoScanIv) {
    // _localFieldCount tells the base class how many observable fields a subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingResultBackIv = loadingResultBackIv;
    this.loadingResultFirstScanIv = loadingResultFirstScanIv;
    this.loadingResultScanFaceIcon = loadingResultScanFaceIcon;
    this.loadingResultScanFaceIv = loadingResultScanFaceIv;
    this.loadingResultScanProgress = loadingResultScanProgress;
    this.loadingResultScanProgressStateTv = loadingResultScanProgressStateTv;
    this.loadingResultScanProgressTv = loadingResultScanProgressTv;
    this.loadingResultScanTextTip = loadingResultScanTextTip;
    this.loadingResultTitle = loadingResultTitle;
    this.loadingResultToolbar = loadingResultToolbar;
    this.loadingResultTwoScanIv = loadingResultTwoScanIv;
  }

  public static PhotoMagicDialogLoadingResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhotoMagicDialogLoadingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoMagicDialogLoadingResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view before the cast
    // narrows it.
    return (PhotoMagicDialogLoadingResultBinding)bind(component, view, R.layout.photo_magic_dialog_loading_result);
  }

  @Deprecated
  @NonNull
  public static PhotoMagicDialogLoadingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return (PhotoMagicDialogLoadingResultBinding)inflateInternal(inflater, R.layout.photo_magic_dialog_loading_result, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoMagicDialogLoadingResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, ending at an inflate with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoMagicDialogLoadingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view is left detached, so whoever shows the dialog must add it to a window or
    // parent.
    return (PhotoMagicDialogLoadingResultBinding)inflateInternal(inflater, R.layout.photo_magic_dialog_loading_result, null, false, component);
  }
}
