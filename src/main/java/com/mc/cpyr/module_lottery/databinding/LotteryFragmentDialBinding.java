/*
 * Abstract binding for the lottery dial screen. Its public final fields hold the views that have
 * ids, each set once in the constructor, and vm is the one bindable variable, whose setter a
 * subclass implements. inflate and bind each have a short form that uses the default binding
 * component and a deprecated form that takes one explicitly.
 */
package com.mc.cpyr.module_lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_lottery.R;
import com.mc.cpyr.module_lottery.mvvm.model.LotteryViewModel;
import com.tz.gg.pipe.view.AutoInsetView;

/**
 * Binding for lottery_fragment_dial: the screen around the included wheel layout, with variable vm.
 */
public abstract class LotteryFragmentDialBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView lotteryAnimIv;

  @NonNull
  public final LotteryLayoutLotteryBinding lotteryInc;

  @NonNull
  public final RelativeLayout lotteryRootLyt;

  @NonNull
  public final AutoInsetView lotteryStatusBar;

  @NonNull
  public final NestedScrollView lotterySv;

  @NonNull
  public final FrameLayout lotteryToolbar;

  @Bindable
  protected LotteryViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected LotteryFragmentDialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView lotteryAnimIv, LotteryLayoutLotteryBinding lotteryInc,
      RelativeLayout lotteryRootLyt, AutoInsetView lotteryStatusBar, NestedScrollView lotterySv,
      FrameLayout lotteryToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lotteryAnimIv = lotteryAnimIv;
    this.lotteryInc = lotteryInc;
    // Marks lotteryInc as contained in this binding, which the data binding library uses to route
    // the included layout's rebind requests through this one.
    setContainedBinding(this.lotteryInc);
    this.lotteryRootLyt = lotteryRootLyt;
    this.lotteryStatusBar = lotteryStatusBar;
    this.lotterySv = lotterySv;
    this.lotteryToolbar = lotteryToolbar;
  }

  /**
   * The setter is left to the subclass, which stores the value in mVm and schedules the rebind.
   */
  public abstract void setVm(@Nullable LotteryViewModel vm);

  @Nullable
  public LotteryViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LotteryFragmentDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LotteryFragmentDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates lottery_fragment_dial and binds it in one step; attachToRoot works
    // as it does in LayoutInflater.
    return (LotteryFragmentDialBinding)inflateInternal(inflater, R.layout.lottery_fragment_dial, root, attachToRoot, component);
  }

  public static LotteryFragmentDialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryFragmentDialBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, whose root tag must be layout/lottery_fragment_dial_0 or the
    // module mapper throws.
    return (LotteryFragmentDialBinding)bind(component, view, R.layout.lottery_fragment_dial);
  }
}
