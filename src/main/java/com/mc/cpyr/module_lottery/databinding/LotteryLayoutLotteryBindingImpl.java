/*
 * Data-binding class for the included lottery layout: mapBindings fills eleven slots that the
 * constructor casts into the superclass view fields, with the root ConstraintLayout kept here in
 * mboundView0. The layout observes nothing, so onFieldChange always returns false and the dirty
 * mask only ever holds the value 2 set by invalidateAll. executeBindings just clears that mask,
 * and the vm variable is only stored. The parent dial binding drives this one through
 * invalidateAll, hasPendingBindings and executeBindingsOn.
 */
package com.mc.cpyr.module_lottery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.module_lottery.R;
import com.mc.cpyr.module_lottery.mvvm.model.LotteryViewModel;
import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView;

import unnamed.BR;

public class LotteryLayoutLotteryBindingImpl extends LotteryLayoutLotteryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    // 监听的属性
    public long mDirtyFlags;

    public void invalidateAll() {
        synchronized(this){ this.mDirtyFlags = 2L;}

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // The parent binding's hasPendingBindings relies on this result to decide whether the
            // include still needs a pass.
            return this.mDirtyFlags != 0L;
        }
    }

    // 执行绑定数据
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    // 脏属性更新监听结果
    @Override
    public boolean onFieldChange(int localContainer, Object changedObject, int propertyID) {
        // No observable fields are registered (the constructor passes 0), so no change notice can
        // mark this binding dirty.
        return false;
    }

    // LayoutBinding实现类构造
    public LotteryLayoutLotteryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus the ten id'd views at slots 1 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    // 根据变量ID设置变量
    public boolean setVariable(int variableId, @Nullable Object obj) {
        boolean handled = true;
        if (BR.vm == variableId) {
            this.setVm((LotteryViewModel)obj);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setVm(@Nullable LotteryViewModel viewModel) {
        this.mVm = viewModel;
    }

    // 构造属性值监听对象
    public LotteryLayoutLotteryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 10 follow the sViewsWithIds table below, for example slot 8 is the
        // RecyclerView with id lottery_list_view.
        super(bindingComponent, root, 0, (AppCompatTextView)bindings[10], (FrameLayout)bindings[9], (AppCompatImageView)bindings[3], (AppCompatImageView)bindings[2], (AppCompatImageView)bindings[7], (RecyclerView)bindings[8], (LottieAnimationView)bindings[5], (AppCompatImageView)bindings[4], (AppCompatImageView)bindings[6], (ResidueDegreeView)bindings[1]);
        this.mDirtyFlags = -1L;

        this.mboundView0 = (ConstraintLayout)bindings[0];
        // Clearing the root's tag removes the layout marker string mapBindings used to find it.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // 请求更新属性
        this.invalidateAll();
    }

    static {
        // This layout has no includes of its own.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottery_tip_title, 1);
        sViewsWithIds.put(R.id.lottery_foot_iv, 2);
        sViewsWithIds.put(R.id.lottery_dial_iv, 3);
        sViewsWithIds.put(R.id.lottery_pointer_iv, 4);
        sViewsWithIds.put(R.id.lottery_pointer_anim, 5);
        sViewsWithIds.put(R.id.lottery_red_packet_title, 6);
        sViewsWithIds.put(R.id.lottery_list_iv, 7);
        sViewsWithIds.put(R.id.lottery_list_view, 8);
        sViewsWithIds.put(R.id.lottery_ad, 9);
        sViewsWithIds.put(R.id.lottery_activity_tip_title, 10);
    }
}
