/*
 * Hands the views of one inflated native-ad layout to an ad template. onCreateView inflates the
 * binding, and the getters return its container, title, subtitle, cover and ad mark. Icon, video,
 * button and ad-mark source have no view here and come back null. getRootView needs onCreateView
 * to have run first, while the other getters return null or an empty list before it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.tz.gg.zz.adsmodule.databinding.AdsItemGdtNativeR3Binding;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DeprecatedNotice(message = "统一使用GdtToutiaoCompatTemplate，走一套模板")
public final class GdtNativeAdView implements AdViewTemplate {
    public AdsItemGdtNativeR3Binding binding;

    @Override
    @NotNull
    public NativeAdContainer getRootView() {
        AdsItemGdtNativeR3Binding binding = this.binding;
        // Throws if onCreateView has not run yet, unlike the nullable getters below.
        Intrinsics.checkNotNull(binding);
        NativeAdContainer adContainer = binding.adContainer;
        Intrinsics.checkNotNullExpressionValue(adContainer, "binding!!.adContainer");
        return adContainer;
    }

    @Override
    public void onCreateView(@NotNull LayoutInflater inflator, @Nullable ViewGroup group) {
        Intrinsics.checkNotNullParameter(inflator, "inflator");
        // Inflated without attaching to the group, so the caller decides where the container is
        // added.
        this.binding = AdsItemGdtNativeR3Binding.inflate(inflator, group, false);
    }

    @Override
    @Nullable
    public TextView getTitle() {
        return binding != null ? binding.title : null;
    }

    @Override
    @Nullable
    public ImageView getIcon() {
        return null;
    }

    @Override
    @Nullable
    public TextView getSubTitle() {
        return binding != null ? binding.subTitle : null;
    }

    @Override
    @Nullable
    public ImageView getCover() {
        return binding != null ? binding.cover : null;
    }

    @Override
    @Nullable
    public MediaView getVideo() {
        return null;
    }

    @Override
    @Nullable
    public TextView getBtn() {
        return null;
    }

    @Override
    @Nullable
    public View getAdMark() {
        return binding != null ? binding.adMark : null;
    }

    @Override
    @Nullable
    public View getAdMarkSource() {
        return null;
    }

    @Override
    @NotNull
    public List<View> getClickViewList() {
        // Marks the container's first child, the cover, the title and the subtitle as clickable.
        // getChildAt(0) yields null when the container has no children.
        return binding != null ? CollectionsKt.listOf(binding.adContainer.getChildAt(0), binding.cover, binding.title, binding.subTitle) : CollectionsKt.emptyList();
    }

    @Override
    @NotNull
    public Object getTag() {
        return this;
    }
}
