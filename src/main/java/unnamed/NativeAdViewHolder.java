/*
 * Supplies the views of one inflated native ad layout to NativeAdView callers. onCreateView
 * creates the binding, and every getter reads from it. Before inflation the nullable getters
 * return null and getClickViewList returns an empty list, while getRootView throws. getTag hands
 * back the holder itself.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tz.gg.zz.adsmodule.databinding.AdsItemTtNativeR2Binding;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NativeAdViewHolder implements NativeAdView {
    /**
     * Stays null until onCreateView runs, and each further call replaces it with a fresh
     * inflation.
     */
    public AdsItemTtNativeR2Binding binding;

    @Override
    public void onCreateView(@NotNull LayoutInflater inflator, @Nullable ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflator, "inflator");
        // attachToParent is false, so the layout is not added to container, which only supplies
        // layout parameters and may be null; the caller must add getRootView to a parent itself.
        this.binding = AdsItemTtNativeR2Binding.inflate(inflator, container, false);
    }

    @Override
    @NotNull
    public Object getTag() {
        return this;
    }

    @Override
    @Nullable
    public TextView getTitle() {
        // Each getter copies the binding to a local before the null test and returns null when
        // nothing is inflated.
        AdsItemTtNativeR2Binding adsItemTtNativeR2Binding = this.binding;
        if (adsItemTtNativeR2Binding != null) {
            return adsItemTtNativeR2Binding.title;
        }
        return null;
    }

    @Override
    @Nullable
    public TextView getBtn() {
        AdsItemTtNativeR2Binding adsItemTtNativeR2Binding = this.binding;
        if (adsItemTtNativeR2Binding != null) {
            return adsItemTtNativeR2Binding.btn;
        }
        return null;
    }

    @Override
    @Nullable
    public TextView getSubTitle() {
        AdsItemTtNativeR2Binding adsItemTtNativeR2Binding = this.binding;
        if (adsItemTtNativeR2Binding != null) {
            return adsItemTtNativeR2Binding.subTitle;
        }
        return null;
    }

    @Override
    @Nullable
    public ImageView getCover() {
        AdsItemTtNativeR2Binding adsItemTtNativeR2Binding = this.binding;
        if (adsItemTtNativeR2Binding != null) {
            return adsItemTtNativeR2Binding.cover;
        }
        return null;
    }

    @Override
    @Nullable
    public ImageView getIcon() {
        AdsItemTtNativeR2Binding adsItemTtNativeR2Binding = this.binding;
        if (adsItemTtNativeR2Binding != null) {
            return adsItemTtNativeR2Binding.icon;
        }
        return null;
    }

    @Override
    @Nullable
    public FrameLayout getVideo() {
        AdsItemTtNativeR2Binding adsItemTtNativeR2Binding = this.binding;
        if (adsItemTtNativeR2Binding != null) {
            return adsItemTtNativeR2Binding.video;
        }
        return null;
    }

    @Override
    @NotNull
    public View getRootView() {
        AdsItemTtNativeR2Binding adsItemTtNativeR2Binding = this.binding;
        // Unlike the other getters there is no fallback: calling this before onCreateView throws a
        // NullPointerException.
        Intrinsics.checkNotNull(adsItemTtNativeR2Binding);
        FrameLayout frameLayout = adsItemTtNativeR2Binding.adContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding!!.adContainer");
        return frameLayout;
    }

    @Override
    @NotNull
    public List<View> getClickViewList() {
        AdsItemTtNativeR2Binding adsItemTtNativeR2Binding = this.binding;
        if (adsItemTtNativeR2Binding != null) {
            // Five views come back in fixed order: cover, title, subtitle, the ad container (the
            // view getRootView returns) and the button; icon, video and both ad marks are left
            // out.
            return CollectionsKt.listOf(new View[]{adsItemTtNativeR2Binding.cover, adsItemTtNativeR2Binding.title, adsItemTtNativeR2Binding.subTitle, adsItemTtNativeR2Binding.adContainer, adsItemTtNativeR2Binding.btn});
        }
        // An empty list instead of null lets callers iterate without a check before inflation.
        return CollectionsKt.emptyList();
    }

    @Override
    @Nullable
    public View getAdMark() {
        AdsItemTtNativeR2Binding adsItemTtNativeR2Binding = this.binding;
        if (adsItemTtNativeR2Binding != null) {
            return adsItemTtNativeR2Binding.adMark;
        }
        return null;
    }

    @Override
    @Nullable
    public View getAdMarkSource() {
        AdsItemTtNativeR2Binding adsItemTtNativeR2Binding = this.binding;
        if (adsItemTtNativeR2Binding != null) {
            return adsItemTtNativeR2Binding.adSource;
        }
        return null;
    }
}
