/*
 * Abstract binding for the lottery wheel layout, with one public final field for each view that
 * has an id, set once in the constructor. vm is its one bindable variable, and its setter is left
 * to a subclass. The inflate and bind pairs match those of the dial screen binding, and each pair
 * has a deprecated form that takes a component.
 */
package com.mc.cpyr.module_lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.module_lottery.R;
import com.mc.cpyr.module_lottery.mvvm.model.LotteryViewModel;
import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView;

/**
 * Binding for lottery_layout_lottery (the wheel, its pointer and the spin tasks), with variable vm.
 */
public abstract class LotteryLayoutLotteryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView lotteryActivityTipTitle;

  @NonNull
  public final FrameLayout lotteryAd;

  @NonNull
  public final AppCompatImageView lotteryDialIv;

  @NonNull
  public final AppCompatImageView lotteryFootIv;

  @NonNull
  public final AppCompatImageView lotteryListIv;

  @NonNull
  public final RecyclerView lotteryListView;

  /**
   * A Lottie animation view, kept separate from the static pointer image in lotteryPointerIv.
   */
  @NonNull
  public final LottieAnimationView lotteryPointerAnim;

  @NonNull
  public final AppCompatImageView lotteryPointerIv;

  @NonNull
  public final AppCompatImageView lotteryRedPacketTitle;

  /**
   * A custom ResidueDegreeView from this module rather than a platform text view.
   */
  @NonNull
  public final ResidueDegreeView lotteryTipTitle;

  @Bindable
  protected LotteryViewModel mVm;

  /**
   * Ten view arguments, one for each field, in the order the fields are declared.
   */
  protected LotteryLayoutLotteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView lotteryActivityTipTitle, FrameLayout lotteryAd,
      AppCompatImageView lotteryDialIv, AppCompatImageView lotteryFootIv,
      AppCompatImageView lotteryListIv, RecyclerView lotteryListView,
      LottieAnimationView lotteryPointerAnim, AppCompatImageView lotteryPointerIv,
      AppCompatImageView lotteryRedPacketTitle, ResidueDegreeView lotteryTipTitle) {
    // This layout has no included-layout field, so no setContainedBinding call follows here.
    super(_bindingComponent, _root, _localFieldCount);
    this.lotteryActivityTipTitle = lotteryActivityTipTitle;
    this.lotteryAd = lotteryAd;
    this.lotteryDialIv = lotteryDialIv;
    this.lotteryFootIv = lotteryFootIv;
    this.lotteryListIv = lotteryListIv;
    this.lotteryListView = lotteryListView;
    this.lotteryPointerAnim = lotteryPointerAnim;
    this.lotteryPointerIv = lotteryPointerIv;
    this.lotteryRedPacketTitle = lotteryRedPacketTitle;
    this.lotteryTipTitle = lotteryTipTitle;
  }

  public abstract void setVm(@Nullable LotteryViewModel vm);

  @Nullable
  public LotteryViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LotteryLayoutLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotteryLayoutLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates lottery_layout_lottery and binds it in one step.
    return (LotteryLayoutLotteryBinding)inflateInternal(inflater, R.layout.lottery_layout_lottery, root, attachToRoot, component);
  }

  public static LotteryLayoutLotteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryLayoutLotteryBinding bind(@NonNull View view, @Nullable Object component) {
    // The root tag must be layout/lottery_layout_lottery_0, or the module mapper throws.
    return (LotteryLayoutLotteryBinding)bind(component, view, R.layout.lottery_layout_lottery);
  }
}
