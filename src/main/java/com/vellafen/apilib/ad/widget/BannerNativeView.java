package com.vellafen.apilib.ad.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vellafen.apilib.databinding.ApiAdBannerNativeBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdNativeData;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 横幅原生广告布局：标题、描述、logo 与关闭按钮
 */
@Metadata(bv = {1, 0, 3}, d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0005\u0018\0 \u00122\u00020\u0001:\u0001\u0012B%\u0012\u0006\u0010\u000b\u001a\u00020\n\u0012\n\b\u0002\u0010\r\u001a\u0004\u0018\u00010\f\u0012\b\b\u0002\u0010\u000f\u001a\u00020\u000e\u00a2\u0006\u0004\b\u0010\u0010\u0011J\u000f\u0010\u0003\u001a\u00020\u0002H\u0014\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u0017\u0010\b\u001a\u00020\u00072\u0006\u0010\u0006\u001a\u00020\u0005H\u0016\u00a2\u0006\u0004\b\b\u0010\t\u00a8\u0006\u0013", d2 = {"Lcom/vellafen/apilib/ad/widget/BannerNativeView;",
        "Lcom/vellafen/apilib/ad/widget/AbstractNativeView;", "Lcom/vellafen/apilib/databinding/ApiAdBannerNativeBinding;",
        "getDataBinding", "()Lcom/vellafen/apilib/databinding/ApiAdBannerNativeBinding;",
        "Lcom/vellafen/apilib/ad/entity/AdNativeData;", "adNativeData", "", "setData",
        "(Lcom/vellafen/apilib/ad/entity/AdNativeData;)V", "Landroid/content/Context;", "context",
        "Landroid/util/AttributeSet;", "attr", "", "defStyleAttr", "<init>",
        "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "Companion", "apiLib_release"}, k = 1, mv = {1, 1,
        15}, pn = "", xi = 0, xs = "")
public final class BannerNativeView extends AbstractNativeView<ApiAdBannerNativeBinding> {
    @NotNull
    public static final String TAG = "SimpleNativeView";
    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class CloseClickListener implements View.OnClickListener {
        public final AdNativeData innerAdNativeData;

        public CloseClickListener(AdNativeData adNativeData) {
            this.innerAdNativeData = adNativeData;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            View.OnClickListener closeClickListener = this.innerAdNativeData.getCloseListener();
            if (closeClickListener != null) {
                closeClickListener.onClick(view);
            }
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public BannerNativeView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    public void setData(@NotNull AdNativeData adNativeData) {
        Intrinsics.checkNotNullParameter(adNativeData, "adNativeData");
        getMBinding().containerLayout.removeAllViews();
        getMBinding().containerLayout.addView(getContentView(adNativeData), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView titleView = getMBinding().adTitleTv;
        Intrinsics.checkNotNullExpressionValue(titleView, "mBinding.adTitleTv");
        titleView.setText(adNativeData.getTitle());
        TextView descView = getMBinding().adDescTv;
        Intrinsics.checkNotNullExpressionValue(descView, "mBinding.adDescTv");
        descView.setText(adNativeData.getDesc());
        Bitmap logoBitmap = adNativeData.getLogoBitmap();
        if (logoBitmap != null && !logoBitmap.isRecycled()) {
            getMBinding().adLogoIv.setImageBitmap(logoBitmap);
        }
        List viewList = new ArrayList<>();
        FrameLayout containerView = getMBinding().containerLayout;
        Intrinsics.checkNotNullExpressionValue(containerView, "mBinding.containerLayout");
        viewList.add(containerView);
        TextView clickTitleView = getMBinding().adTitleTv;
        Intrinsics.checkNotNullExpressionValue(clickTitleView, "mBinding.adTitleTv");
        viewList.add(clickTitleView);
        TextView clickDescView = getMBinding().adDescTv;
        Intrinsics.checkNotNullExpressionValue(clickDescView, "mBinding.adDescTv");
        viewList.add(clickDescView);
        adNativeData.getRegisterListener().registerAd(this, viewList, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        getMBinding().adCloseIv.setOnClickListener(new CloseClickListener(adNativeData));
    }

    public BannerNativeView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override // com.vellafen.apilib.ad.widget.AbstractNativeView
    @NotNull
    public ApiAdBannerNativeBinding getDataBinding() {
        ApiAdBannerNativeBinding binding = ApiAdBannerNativeBinding.inflate(LayoutInflater.from(getContext()), this, true);
        Intrinsics.checkNotNullExpressionValue(binding, "ApiAdBannerNativeBinding…rom(context), this, true)");
        return binding;
    }
}
