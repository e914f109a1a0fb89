/*
 * Exposes the child views of one native ad layout, inflated through the AdsItemTtNativeR1Binding
 * view binding, to callers of the NativeAdView interface. onCreateView must be called first. Until
 * then binding is null, the nullable getters return null, getClickViewList returns an empty list
 * and getRootView throws. After inflation each getter returns the matching field of the binding,
 * and getClickViewList groups the views that are meant to take clicks.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tz.gg.zz.adsmodule.databinding.AdsItemTtNativeR1Binding;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NativeAdViewBinder implements NativeAdView {
    /**
     * Set only by onCreateView, and each call replaces the previous inflation, so every getter
     * then refers to the newest layout.
     */
    public AdsItemTtNativeR1Binding binding;

    @Override
    @NotNull
    public Object getTag() {
        // Returns the binder object itself, not a view or a stored value.
        return this;
    }

    @Override
    @NotNull
    public View getRootView() {
        AdsItemTtNativeR1Binding adsItemTtNativeR1Binding = this.binding;
        // Unlike the other getters, this one throws a NullPointerException instead of returning
        // null when onCreateView has not run.
        Intrinsics.checkNotNull(adsItemTtNativeR1Binding);
        // The adContainer FrameLayout serves as the root view that callers receive.
        FrameLayout frameLayout = adsItemTtNativeR1Binding.adContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding!!.adContainer");
        return frameLayout;
    }

    @Override
    @Nullable
    public TextView getTitle() {
        AdsItemTtNativeR1Binding adsItemTtNativeR1Binding = this.binding;
        if (adsItemTtNativeR1Binding != null) {
            return adsItemTtNativeR1Binding.title;
        }
        return null;
    }

    @Override
    @Nullable
    public TextView getSubTitle() {
        AdsItemTtNativeR1Binding adsItemTtNativeR1Binding = this.binding;
        if (adsItemTtNativeR1Binding != null) {
            return adsItemTtNativeR1Binding.subTitle;
        }
        return null;
    }

    @Override
    @Nullable
    public ImageView getIcon() {
        AdsItemTtNativeR1Binding adsItemTtNativeR1Binding = this.binding;
        if (adsItemTtNativeR1Binding != null) {
            return adsItemTtNativeR1Binding.icon;
        }
        return null;
    }

    @Override
    @Nullable
    public ImageView getCover() {
        AdsItemTtNativeR1Binding adsItemTtNativeR1Binding = this.binding;
        if (adsItemTtNativeR1Binding != null) {
            return adsItemTtNativeR1Binding.cover;
        }
        return null;
    }

    @Override
    @Nullable
    public FrameLayout getVideo() {
        AdsItemTtNativeR1Binding adsItemTtNativeR1Binding = this.binding;
        if (adsItemTtNativeR1Binding != null) {
            return adsItemTtNativeR1Binding.video;
        }
        return null;
    }

    @Override
    @Nullable
    public TextView getBtn() {
        AdsItemTtNativeR1Binding adsItemTtNativeR1Binding = this.binding;
        if (adsItemTtNativeR1Binding != null) {
            // The binding's btn field is a Button, returned here through its TextView supertype.
            return adsItemTtNativeR1Binding.btn;
        }
        return null;
    }

    @Override
    @Nullable
    public View getAdMark() {
        AdsItemTtNativeR1Binding adsItemTtNativeR1Binding = this.binding;
        if (adsItemTtNativeR1Binding != null) {
            return adsItemTtNativeR1Binding.adMark;
        }
        return null;
    }

    @Override
    @Nullable
    public View getAdMarkSource() {
        AdsItemTtNativeR1Binding adsItemTtNativeR1Binding = this.binding;
        if (adsItemTtNativeR1Binding != null) {
            return adsItemTtNativeR1Binding.adSource;
        }
        return null;
    }

    @Override
    @NotNull
    public List<View> getClickViewList() {
        AdsItemTtNativeR1Binding adsItemTtNativeR1Binding = this.binding;
        // The list holds five views in this order: cover, title, subtitle, the container and the
        // button. Icon, video and both ad-mark views are not in it.
        if (adsItemTtNativeR1Binding != null) {
            ImageView imageView = adsItemTtNativeR1Binding.cover;
            // Each check throws if its binding field is null, so a missing view fails here instead
            // of putting a null into the list.
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.cover");
            TextView textView = adsItemTtNativeR1Binding.title;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.title");
            TextView textView2 = adsItemTtNativeR1Binding.subTitle;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.subTitle");
            FrameLayout frameLayout = adsItemTtNativeR1Binding.adContainer;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.adContainer");
            Button button = adsItemTtNativeR1Binding.btn;
            Intrinsics.checkNotNullExpressionValue(button, "binding.btn");
            return CollectionsKt.listOf(imageView, textView, textView2, frameLayout, button);
        }
        // Before inflation this returns an empty list rather than null, which keeps to the
        // @NotNull return type.
        return CollectionsKt.emptyList();
    }

    @Override
    public void onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflator");
        // attachToParent is false, so the layout is not added to viewGroup. The parent, if any,
        // only supplies layout parameters, and the caller must attach the inflated views itself.
        this.binding = AdsItemTtNativeR1Binding.inflate(layoutInflater, viewGroup, false);
    }
}
