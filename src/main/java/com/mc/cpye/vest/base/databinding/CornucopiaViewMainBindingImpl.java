/*
 * Binds the cornucopia main screen layout. A static table maps nineteen view ids to slots 1 to 19
 * of a 20-slot array, and the root ConstraintLayout takes slot 0. The constructor casts those
 * slots into the superclass's view fields. The only variable accepted is the layout view, which is
 * just stored. executeBindings writes nothing to any view and only clears the dirty flags, which
 * it shares with invalidateAll and hasPendingBindings under the instance lock.
 */
package com.mc.cpye.vest.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mc.cpye.vest.base.R;

import unnamed.BR;

public class CornucopiaViewMainBindingImpl extends CornucopiaViewMainBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts.
        sIncludes = null;
        // Each number is a slot in the array that mapBindings fills and must match the index read
        // in the three-argument constructor; for example, cornucopiaActivityLotteryGroup goes to
        // 11 and bindings[11] is cast to Group.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cornucopiaAwardUserMarqueeViewBg, 1);
        sViewsWithIds.put(R.id.cornucopiaAwardUserMarqueeView, 2);
        sViewsWithIds.put(R.id.cornucopia_open_red_packet_bg, 3);
        sViewsWithIds.put(R.id.cornucopiaStageTipsTv, 4);
        sViewsWithIds.put(R.id.cornucopiaProgressbar, 5);
        sViewsWithIds.put(R.id.cornucopiaAdLyt, 6);
        sViewsWithIds.put(R.id.cornucopiaActivityLotteryIv, 7);
        sViewsWithIds.put(R.id.cornucopiaActivityLotteryPointerIv, 8);
        sViewsWithIds.put(R.id.cornucopiaActivityLotteryTitleTv, 9);
        sViewsWithIds.put(R.id.cornucopiaActivityLotteryTipsTv, 10);
        sViewsWithIds.put(R.id.cornucopiaActivityLotteryGroup, 11);
        sViewsWithIds.put(R.id.cornucopiaMainIv, 12);
        sViewsWithIds.put(R.id.cornucopiaSaAnim, 13);
        sViewsWithIds.put(R.id.cornucopiaRainAnim, 14);
        sViewsWithIds.put(R.id.cornucopiaCashLyt, 15);
        sViewsWithIds.put(R.id.cornucopiaMoneyNum, 16);
        sViewsWithIds.put(R.id.cornucopiaMoneyCashBtn, 17);
        sViewsWithIds.put(R.id.cornucopiaGetMoneyBtn, 18);
        sViewsWithIds.put(R.id.cornucopiaAwardBottomTipsTv, 19);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CornucopiaViewMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: slot 0 for the root plus the nineteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public CornucopiaViewMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which fits onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that identified this view during mapping; setRootTag then attaches this
        // binding to the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2 before scheduling a rebind; setLayout sets no bit, so
                // assigning the layout alone schedules nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so a new instance reports pending bindings until the
            // first executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.layout == variableId) {
            setLayout((com.mc.cpye.vest.base.view.CornucopiaMainView) variable);
        }
        else {
            // Any other variable id returns false, so callers can tell the variable was not
            // handled here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLayout(@Nullable com.mc.cpye.vest.base.view.CornucopiaMainView Layout) {
        this.mLayout = Layout;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass; no view is updated.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
