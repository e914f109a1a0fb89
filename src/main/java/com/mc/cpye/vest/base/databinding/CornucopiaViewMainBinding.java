/*
 * Holds typed references to the views of cornucopia_view_main and one bindable variable, layout,
 * which names the CornucopiaMainView that owns the inflated tree. The static bind and inflate
 * overloads share one path. Those without a component pass DataBindingUtil's default component to
 * the deprecated ones, which ask ViewDataBinding for a binding of R.layout.cornucopia_view_main
 * and cast it. The setter of the layout property is abstract here, while its getter reads the
 * protected field directly.
 */
package com.mc.cpye.vest.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpye.vest.base.R;

/**
 * Binding for cornucopia_view_main (the cornucopia tab's money view), with its variable layout.
 */
public abstract class CornucopiaViewMainBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, so a visibility set on it applies to every view it references at
   * once.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group cornucopiaActivityLotteryGroup;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView cornucopiaActivityLotteryIv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView cornucopiaActivityLotteryPointerIv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView cornucopiaActivityLotteryTipsTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView cornucopiaActivityLotteryTitleTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView cornucopiaAdLyt;

  /**
   * Shows the remaining-claims text that refreshSuspenseMoneyAwardNum builds.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView cornucopiaAwardBottomTipsTv;

  /**
   * CornucopiaMainView starts it with a fixed list of three lines when the view is created.
   */
  @NonNull
  public final com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView cornucopiaAwardUserMarqueeView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView cornucopiaAwardUserMarqueeViewBg;

  @NonNull
  public final android.widget.LinearLayout cornucopiaCashLyt;

  /**
   * Receives the click listener passed to CornucopiaMainView.setMakeMoneyClickListener.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton cornucopiaGetMoneyBtn;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView cornucopiaMainIv;

  /**
   * Receives the listener passed to setWithdrawClickListener.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView cornucopiaMoneyCashBtn;

  /**
   * CornucopiaMainView writes the balance here with the 元 suffix appended.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView cornucopiaMoneyNum;

  /**
   * A tap here is the stage-award click, whose listener is set through setStageAwardClickListener.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView cornucopiaOpenRedPacketBg;

  /**
   * Its max and progress come from setRedPacketProgress, with max applied first.
   */
  @NonNull
  public final android.widget.ProgressBar cornucopiaProgressbar;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView cornucopiaRainAnim;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView cornucopiaSaAnim;

  /**
   * Its text is set by setStageTips, and a null clears it.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView cornucopiaStageTipsTv;

  /**
   * Null until setLayout runs; CornucopiaMainView assigns itself in its init block.
   */
  @Bindable
  protected com.mc.cpye.vest.base.view.CornucopiaMainView mLayout;

  public CornucopiaViewMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Group cornucopiaActivityLotteryGroup,
      androidx.appcompat.widget.AppCompatImageView cornucopiaActivityLotteryIv,
      androidx.appcompat.widget.AppCompatImageView cornucopiaActivityLotteryPointerIv,
      androidx.appcompat.widget.AppCompatTextView cornucopiaActivityLotteryTipsTv,
      androidx.appcompat.widget.AppCompatTextView cornucopiaActivityLotteryTitleTv,
      androidx.appcompat.widget.AppCompatImageView cornucopiaAdLyt,
      androidx.appcompat.widget.AppCompatTextView cornucopiaAwardBottomTipsTv,
      com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView cornucopiaAwardUserMarqueeView,
      androidx.appcompat.widget.AppCompatImageView cornucopiaAwardUserMarqueeViewBg,
      android.widget.LinearLayout cornucopiaCashLyt,
      androidx.appcompat.widget.AppCompatButton cornucopiaGetMoneyBtn,
      androidx.appcompat.widget.AppCompatImageView cornucopiaMainIv,
      androidx.appcompat.widget.AppCompatTextView cornucopiaMoneyCashBtn,
      androidx.appcompat.widget.AppCompatTextView cornucopiaMoneyNum,
      androidx.appcompat.widget.AppCompatImageView cornucopiaOpenRedPacketBg,
      android.widget.ProgressBar cornucopiaProgressbar,
      com.airbnb.lottie.LottieAnimationView cornucopiaRainAnim,
      com.airbnb.lottie.LottieAnimationView cornucopiaSaAnim,
      androidx.appcompat.widget.AppCompatTextView cornucopiaStageTipsTv) {
    // Each view is stored once, right after the base class is set up, and cannot be replaced
    // later.
    super(_bindingComponent, _root, _localFieldCount);
    this.cornucopiaActivityLotteryGroup = cornucopiaActivityLotteryGroup;
    this.cornucopiaActivityLotteryIv = cornucopiaActivityLotteryIv;
    this.cornucopiaActivityLotteryPointerIv = cornucopiaActivityLotteryPointerIv;
    this.cornucopiaActivityLotteryTipsTv = cornucopiaActivityLotteryTipsTv;
    this.cornucopiaActivityLotteryTitleTv = cornucopiaActivityLotteryTitleTv;
    this.cornucopiaAdLyt = cornucopiaAdLyt;
    this.cornucopiaAwardBottomTipsTv = cornucopiaAwardBottomTipsTv;
    this.cornucopiaAwardUserMarqueeView = cornucopiaAwardUserMarqueeView;
    this.cornucopiaAwardUserMarqueeViewBg = cornucopiaAwardUserMarqueeViewBg;
    this.cornucopiaCashLyt = cornucopiaCashLyt;
    this.cornucopiaGetMoneyBtn = cornucopiaGetMoneyBtn;
    this.cornucopiaMainIv = cornucopiaMainIv;
    this.cornucopiaMoneyCashBtn = cornucopiaMoneyCashBtn;
    this.cornucopiaMoneyNum = cornucopiaMoneyNum;
    this.cornucopiaOpenRedPacketBg = cornucopiaOpenRedPacketBg;
    this.cornucopiaProgressbar = cornucopiaProgressbar;
    this.cornucopiaRainAnim = cornucopiaRainAnim;
    this.cornucopiaSaAnim = cornucopiaSaAnim;
    this.cornucopiaStageTipsTv = cornucopiaStageTipsTv;
  }

  /**
   * The Kotlin assignment binding.layout = this in CornucopiaMainView calls this setter.
   */
  public abstract void setLayout(@Nullable com.mc.cpye.vest.base.view.CornucopiaMainView layout);

  @Nullable
  public com.mc.cpye.vest.base.view.CornucopiaMainView getLayout() {
    // Returns null if setLayout has not run yet.
    return mLayout;
  }

  public static CornucopiaViewMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CornucopiaViewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CornucopiaViewMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view whose tree was inflated from cornucopia_view_main, because its root
    // tag selects the binding class.
    return (CornucopiaViewMainBinding)bind(component, view, R.layout.cornucopia_view_main);
  }

  @Deprecated
  @NonNull
  public static CornucopiaViewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root when attachToRoot is true; otherwise root only lends its
    // layout params.
    return (CornucopiaViewMainBinding)inflateInternal(inflater, R.layout.cornucopia_view_main, root, attachToRoot, component);
  }

  @NonNull
  public static CornucopiaViewMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CornucopiaViewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated tree has no parent and no layout params from one.
    return (CornucopiaViewMainBinding)inflateInternal(inflater, R.layout.cornucopia_view_main, null, false, component);
  }
}
