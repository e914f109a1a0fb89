/*
 * Native ad view holder backed by the AdsItemTtNativeR4Binding layout. onCreateView inflates the
 * binding, and the getters then expose its container, cover, title, ad mark, ad source and icon.
 * Video, subtitle and button are always null. Before inflation, getRootView throws and the other
 * getters return null or an empty list.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tz.gg.zz.adsmodule.databinding.AdsItemTtNativeR4Binding;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class NativeAdViewHolderImpl implements NativeAdView {
    /**
     * Stays null until onCreateView runs, and each getter checks it on every call.
     */
    public AdsItemTtNativeR4Binding binding;

    @Override
    public void onCreateView(@NotNull LayoutInflater inflator, @Nullable ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflator, "inflator");
        // attachToRoot is false, so parent only supplies layout params; adding the view to a
        // parent is left to the caller.
        binding = AdsItemTtNativeR4Binding.inflate(inflator, parent, false);
    }

    @NotNull
    @Override
    public Object getTag() {
        return this;
    }

    @NotNull
    @Override
    public View getRootView() {
        AdsItemTtNativeR4Binding binding = this.binding;
        // getRootView needs onCreateView first; a null binding makes checkNotNull throw a
        // NullPointerException.
        Intrinsics.checkNotNull(binding);

        // The root handed out is the adContainer FrameLayout rather than binding.getRoot().
        FrameLayout frameLayout = binding.adContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding!!.adContainer");
        return frameLayout;
    }

    @Nullable
    @Override
    public FrameLayout getVideo() {
        return null;
    }

    @Nullable
    @Override
    public ImageView getCover() {
        AdsItemTtNativeR4Binding binding = this.binding;
        return binding == null ? null : binding.cover;
    }

    @Nullable
    @Override
    public TextView getTitle() {
        AdsItemTtNativeR4Binding binding = this.binding;
        return binding == null ? null : binding.title;
    }

    @Nullable
    @Override
    public TextView getSubTitle() {
        return null;
    }

    @Nullable
    @Override
    public TextView getBtn() {
        return null;
    }

    @Nullable
    @Override
    public View getAdMark() {
        AdsItemTtNativeR4Binding binding = this.binding;
        return binding == null ? null : binding.adMark;
    }

    @Nullable
    @Override
    public View getAdMarkSource() {
        AdsItemTtNativeR4Binding binding = this.binding;
        return binding == null ? null : binding.adSource;
    }

    @Nullable
    @Override
    public ImageView getIcon() {
        AdsItemTtNativeR4Binding binding = this.binding;
        return binding == null ? null : binding.icon;
    }

    @NotNull
    @Override
    public List<View> getClickViewList() {
        AdsItemTtNativeR4Binding binding = this.binding;
        // Cover, title and container, in that order, are the views that take clicks; an empty list
        // is returned before inflation.
        return binding == null ? CollectionsKt.emptyList() : CollectionsKt.listOf(new View[]{binding.cover, binding.title, binding.adContainer});
    }
}
