/*
 * Data-binding class for the lottery dial fragment layout: it takes the views found by
 * mapBindings, holds the included lottery layout binding (lotteryInc) and tracks pending work in
 * the mDirtyFlags bit mask. A change reported by the included binding sets bit 1 through
 * onFieldChange, and invalidateAll sets value 4 and passes the invalidation down to lotteryInc.
 * executeBindings clears the mask and runs the included binding's pending work, so the two
 * bindings stay in step. The vm variable is accepted through setVariable but only stored.
 */
package com.mc.cpyr.module_lottery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mc.cpyr.module_lottery.R;
import com.mc.cpyr.module_lottery.mvvm.model.LotteryViewModel;
import com.tz.gg.pipe.view.AutoInsetView;

import unnamed.BR;

public class LotteryFragmentDialBindingImpl extends LotteryFragmentDialBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // 监听的属性
    public long mDirtyFlags;

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included binding gets the same lifecycle owner, so anything it observes follows this
        // fragment's lifecycle.
        this.lotteryInc.setLifecycleOwner(owner);
    }

    // 更新属性后执行请求重新更新数据
    public void invalidateAll() {
        // The lock guards the mask, which onChangeLotteryInc also updates under the same monitor.
        synchronized(this){ this.mDirtyFlags = 4L;}

        // Without this cascade the included layout would keep its old values after a full
        // invalidate of the parent.
        this.lotteryInc.invalidateAll();
        this.requestRebind();
    }

    // 校验数据脏状态
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Work is pending if this mask is non-zero or the included binding has work of its own.
        return this.lotteryInc.hasPendingBindings();
    }

    // 执行绑定数据
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        // The mask is cleared before the include runs, so a change it reports during binding marks
        // this binding dirty again rather than being lost.
        ViewDataBinding.executeBindingsOn(this.lotteryInc);
    }

    // 脏属性更新监听结果
    @Override
    public boolean onFieldChange(final int localContainer, final Object changedObject, final int propertyID) {
        boolean changed = false;
        // Index 0 is the only observed slot, matching the count of 1 passed to the superclass
        // constructor for lotteryInc.
        switch(localContainer) {
            case 0:
                changed = this.onChangeLotteryInc((LotteryLayoutLotteryBinding)changedObject, propertyID);
                break;
            default:
                break;
        }

        return changed;
    }

    /**
     * 数据属性更新
     */
    private boolean onChangeLotteryInc(LotteryLayoutLotteryBinding binding, int fieldId) {
        // Only the catch-all BR._all notice marks this binding dirty; any other property id
        // returns false and schedules no rebind.
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    // LayoutBinding实现类构造
    public LotteryFragmentDialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 sizes the array mapBindings fills: the root, the scroll view, the include slot and
        // the three views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }


    // 根据变量ID设置变量
    public boolean setVariable(int variableId, @Nullable Object obj) {
        boolean handled = true;
        // Only vm is known to this layout; any other id returns false, telling the caller the
        // variable was not taken.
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
    public LotteryFragmentDialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots: 0 root RelativeLayout, 1 NestedScrollView, 2 included binding, 3 status
        // bar, 4 toolbar, 5 animation image; the 1 is the number of observed objects.
        super(bindingComponent, root, 1, (AppCompatImageView)bindings[5], (LotteryLayoutLotteryBinding)bindings[2], (RelativeLayout)bindings[0], (AutoInsetView)bindings[3], (NestedScrollView)bindings[1], (FrameLayout)bindings[4]);
        this.mDirtyFlags = -1L;

        // Clearing the tags drops the layout marker strings that mapBindings read while locating
        // these views.
        this.lotteryRootLyt.setTag(null);
        this.lotterySv.setTag(null);
        this.setRootTag(root);
        // 请求更新属性
        this.invalidateAll();
    }

    static {
        // setIncludes(1, …) places the lottery_layout_lottery include inside view 1, the scroll
        // view, and stores its binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"lottery_layout_lottery"}, new int[]{2}, new int[]{R.layout.lottery_layout_lottery});
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no binding expression, placed at slots 3 to 5 so the constructor
        // can cast them.
        sViewsWithIds.put(R.id.lottery_status_bar, 3);
        sViewsWithIds.put(R.id.lottery_toolbar, 4);
        sViewsWithIds.put(R.id.lottery_anim_iv, 5);
    }
}
