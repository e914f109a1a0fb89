package com.example.module_desktop.view;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dn.vi.app.base.app.UI;
import com.dn.vi.app.base.helper.TimeoutCont;
import com.dn.vi.app.scaffold.LightDialogBindingFragment;
import com.example.module_desktop.databinding.AdsRedPacketAnimDialogBinding;
import com.tz.gg.appproxy.config.bean.FlowPath;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;

import unnamed.AdAnalytics;
import unnamed.AwardMoneyHolder;
import unnamed.SpannableTextHelper;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0J\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\0 %2\u00020\u0001:\u0001%B\u0007\u00a2\u0006\u0004\b$\u0010\u000fJ\u0019\u0010\u0005\u001a\u00020\u00042\b\u0010\u0003\u001a\u0004\u0018\u00010\u0002H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0006J#\u0010\f\u001a\u0004\u0018\u00010\u000b2\u0006\u0010\b\u001a\u00020\u00072\b\u0010\n\u001a\u0004\u0018\u00010\tH\u0016\u00a2\u0006\u0004\b\f\u0010\rJ\u000f\u0010\u000e\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\u000e\u0010\u000fJ\u000f\u0010\u0010\u001a\u00020\u0004H\u0002\u00a2\u0006\u0004\b\u0010\u0010\u000fJ\u000f\u0010\u0011\u001a\u00020\u0004H\u0002\u00a2\u0006\u0004\b\u0011\u0010\u000fR\u0016\u0010\u0012\u001a\u00020\u000b8\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b\u0012\u0010\u0013R\u0016\u0010\u0017\u001a\u00020\u00148T@\u0014X\u0094\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0015\u0010\u0016R\u0016\u0010\u001b\u001a\u00020\u00188T@\u0014X\u0094\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0019\u0010\u001aR\u0016\u0010\u001d\u001a\u00020\u00188T@\u0014X\u0094\u0004\u00a2\u0006\u0006\u001a\u0004\b\u001c\u0010\u001aR\u0016\u0010\u001f\u001a\u00020\u001e8\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b\u001f\u0010 R\u0016\u0010\"\u001a\u00020!8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\"\u0010#\u00a8\u0006&", d2 = {"Lcom/example/module_desktop/view/AdsRedPackAnimDialog;", "Lcom/dn/vi/app/scaffold/LightDialogBindingFragment;", "Landroid/os/Bundle;", "savedInstanceState", "", "onActivityCreated", "(Landroid/os/Bundle;)V", "Landroid/view/LayoutInflater;", "inflater", "Landroid/view/ViewGroup;", "container", "Lcom/example/module_desktop/databinding/AdsRedPacketAnimDialogBinding;", "onCreateRootBinding", "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;)Lcom/example/module_desktop/databinding/AdsRedPacketAnimDialogBinding;", "onDestroyView", "()V", "setTextSize", "startCountDownTimer", "binding", "Lcom/example/module_desktop/databinding/AdsRedPacketAnimDialogBinding;", "Landroid/graphics/drawable/Drawable;", "getDialogBackgroundDrawable", "()Landroid/graphics/drawable/Drawable;", "dialogBackgroundDrawable", "", "getDialogWindowHeight", "()I", "dialogWindowHeight", "getDialogWindowWidth", "dialogWindowWidth", "Lcom/dn/vi/app/base/helper/TimeoutCont$Drone;", "drone", "Lcom/dn/vi/app/base/helper/TimeoutCont$Drone;", "Ljava/util/concurrent/atomic/AtomicBoolean;", "isShowContent", "Ljava/util/concurrent/atomic/AtomicBoolean;", "<init>", "Companion", "module_desktop_release"}, k = 1, mv = {1, 1, 15}, pn = "", xi = 0, xs = "")
public final class AdsRedPackAnimDialog extends LightDialogBindingFragment {
    public static final long AUTO_SKIP_TIME = 1500;
    public AdsRedPacketAnimDialogBinding binding;
    public TimeoutCont.Drone drone;
    @NotNull
    public static final Companion Companion = new Companion(null);
    public static final String FLOW_PATH = "flowpath";
    public final AtomicBoolean isShowContent = new AtomicBoolean(false);

    private final void setTextSize() {
        ArrayList<String> arrSortAwardMoney = AwardMoneyHolder.INSTANCE.sortAwardMoney();
        AdsRedPacketAnimDialogBinding adsRedPacketAnimDialogBinding = this.binding;
        if (adsRedPacketAnimDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        adsRedPacketAnimDialogBinding.redPacketAnimAwardTitle.setText(SpannableTextHelper.INSTANCE.string2SpannableStringForSize("获得" + arrSortAwardMoney.get(0) + "元红包", new String[]{String.valueOf(arrSortAwardMoney.get(0))}, 45));
        AdsRedPacketAnimDialogBinding adsRedPacketAnimDialogBinding2 = this.binding;
        if (adsRedPacketAnimDialogBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        adsRedPacketAnimDialogBinding2.redPacketAnimLeftAwardTv.setText(SpannableTextHelper.INSTANCE.string2SpannableStringForSize(arrSortAwardMoney.get(1) + '元', new String[]{"元"}, 15));
        AdsRedPacketAnimDialogBinding adsRedPacketAnimDialogBinding3 = this.binding;
        if (adsRedPacketAnimDialogBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        adsRedPacketAnimDialogBinding3.redPacketAnimRightAwardTv.setText(SpannableTextHelper.INSTANCE.string2SpannableStringForSize(arrSortAwardMoney.get(2) + '元', new String[]{"元"}, 15));
        AdsRedPacketAnimDialogBinding adsRedPacketAnimDialogBinding4 = this.binding;
        if (adsRedPacketAnimDialogBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        adsRedPacketAnimDialogBinding4.redPacketAnimCenterAwardTv.setText(SpannableTextHelper.INSTANCE.string2SpannableStringForSize(arrSortAwardMoney.get(0) + '元', new String[]{"元"}, 15));
    }

    private final void startCountDownTimer() {
        this.drone = new TimeoutCont(getScope()).createJob(AUTO_SKIP_TIME, new Runnable() {
            @Override
            public final void run() {
                AdsRedPackAnimDialog.this.dismissAllowingStateLoss();
                AdsRedPackAnimDialog.this.dispatchButtonClickObserver(-1);
            }
        });
    }

    @Override
    @NotNull
    public Drawable getDialogBackgroundDrawable() {
        return new ColorDrawable(Color.TRANSPARENT);
    }

    @Override
    public int getDialogWindowHeight() {
        return UI.INSTANCE.getScreenHeight();
    }

    @Override
    public int getDialogWindowWidth() {
        return UI.INSTANCE.getScreenWidth();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        Serializable serializable = arguments != null ? arguments.getSerializable(FLOW_PATH) : null;
        if (!(serializable instanceof FlowPath)) {
            serializable = null;
        }
        FlowPath flowPath = (FlowPath) serializable;
        if (flowPath == null) {
            flowPath = new FlowPath("unlock", "unknown", CollectionsKt.emptyList());
        }
        boolean isClose = arguments != null && arguments.getBoolean("isClose");
        AdAnalytics.sendEvent("B_popup_function_animation_show", flowPath.getParam());
        AdsRedPacketAnimDialogBinding adsRedPacketAnimDialogBinding = this.binding;
        if (adsRedPacketAnimDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        adsRedPacketAnimDialogBinding.adsPacketLottieView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator animator) {
                float animatedFraction = animator != null ? animator.getAnimatedFraction() : -1.0F;
                // Reveal the award content once, when the opening animation passes this point
                if (animatedFraction > 0.6785714F && AdsRedPackAnimDialog.this.isShowContent.compareAndSet(false, true)) {
                    AdsRedPacketAnimDialogBinding groupBinding = AdsRedPackAnimDialog.this.binding;
                    if (groupBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                    groupBinding.redPacketAnimGroup.setVisibility(View.VISIBLE);
                    AdsRedPackAnimDialog.this.setTextSize();
                }
                if (animatedFraction == 1.0F) {
                    AdsRedPacketAnimDialogBinding closeBinding = AdsRedPackAnimDialog.this.binding;
                    if (closeBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                    closeBinding.redPacketAnimCloseIv.setVisibility(!isClose ? View.GONE : View.VISIBLE);
                    AdsRedPackAnimDialog.this.startCountDownTimer();
                }
            }
        });
        AdsRedPacketAnimDialogBinding adsRedPacketAnimDialogBinding2 = this.binding;
        if (adsRedPacketAnimDialogBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        adsRedPacketAnimDialogBinding2.redPacketAnimCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AdsRedPackAnimDialog.this.drone.done();
                AdsRedPackAnimDialog.this.dismissAllowingStateLoss();
                AdsRedPackAnimDialog.this.dispatchButtonClickObserver(-2);
            }
        });
    }

    @Override
    public void onDestroyView() {
        AdsRedPacketAnimDialogBinding adsRedPacketAnimDialogBinding = this.binding;
        if (adsRedPacketAnimDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        adsRedPacketAnimDialogBinding.adsPacketLottieView.removeAllAnimatorListeners();
        super.onDestroyView();
    }

    @Override
    @Nullable
    public AdsRedPacketAnimDialogBinding onCreateRootBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        AdsRedPacketAnimDialogBinding adsRedPacketAnimDialogBindingInflate = AdsRedPacketAnimDialogBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(adsRedPacketAnimDialogBindingInflate, "AdsRedPacketAnimDialogBi…flater, container, false)");
        this.binding = adsRedPacketAnimDialogBindingInflate;
        if (adsRedPacketAnimDialogBindingInflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        return adsRedPacketAnimDialogBindingInflate;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        @NotNull
        public final AdsRedPackAnimDialog newInstance(@NotNull FlowPath flowPath, boolean isClose) {
            Intrinsics.checkNotNullParameter(flowPath, "flowPath");
            Bundle bundle = new Bundle();
            bundle.putSerializable(AdsRedPackAnimDialog.FLOW_PATH, flowPath);
            bundle.putBoolean("isClose", isClose);
            AdsRedPackAnimDialog adsRedPackAnimDialog = new AdsRedPackAnimDialog();
            adsRedPackAnimDialog.setArguments(bundle);
            return adsRedPackAnimDialog;
        }
    }
}
