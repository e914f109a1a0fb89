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

import kotlin.collections.CollectionsKt__CollectionsKt;

/**
 * Holds the inflated native ad layout. The binding is null until onCreateView runs, so every
 * accessor depends on that call.
 */
public final class NativeAdViewBinder implements NativeAdView {
    public AdsItemTtNativeR1Binding binding;

    @Override
    @NotNull2
    public Object getTag() {
        // The binder itself serves as the tag, so a view can be mapped back to this instance.
        return this;
    }

    @Override
    @NotNull2
    public View getRootView() {
        AdsItemTtNativeR1Binding adsItemTtNativeR1Binding = this.binding;
        // Unlike the nullable getters below, this throws if called before onCreateView.
        RuntimeChecks.checkNotNull(adsItemTtNativeR1Binding);
        FrameLayout frameLayout = adsItemTtNativeR1Binding.adContainer;
        RuntimeChecks.checkNotNullExpressionValue(frameLayout, "binding!!.adContainer");
        return frameLayout;
    }

    @Override
    @Nullable2
    public TextView getTitle() {
        AdsItemTtNativeR1Binding adsItemTtNativeR1Binding = this.binding;
        if (adsItemTtNativeR1Binding != null) {
            return adsItemTtNativeR1Binding.title;
        }
        return null;
    }

    @Override
    @Nullable2
    public TextView getSubTitle() {
        AdsItemTtNativeR1Binding adsItemTtNativeR1Binding = this.binding;
        if (adsItemTtNativeR1Binding != null) {
            return adsItemTtNativeR1Binding.subTitle;
        }
        return null;
    }

    @Override
    @Nullable2
    public ImageView getIcon() {
        AdsItemTtNativeR1Binding adsItemTtNativeR1Binding = this.binding;
        if (adsItemTtNativeR1Binding != null) {
            return adsItemTtNativeR1Binding.icon;
        }
        return null;
    }

    @Override
    @Nullable2
    public ImageView getCover() {
        AdsItemTtNativeR1Binding adsItemTtNativeR1Binding = this.binding;
        if (adsItemTtNativeR1Binding != null) {
            return adsItemTtNativeR1Binding.cover;
        }
        return null;
    }

    @Override
    @Nullable2
    public FrameLayout getVideo() {
        AdsItemTtNativeR1Binding adsItemTtNativeR1Binding = this.binding;
        if (adsItemTtNativeR1Binding != null) {
            return adsItemTtNativeR1Binding.video;
        }
        return null;
    }

    @Override
    @Nullable2
    public TextView getBtn() {
        AdsItemTtNativeR1Binding adsItemTtNativeR1Binding = this.binding;
        if (adsItemTtNativeR1Binding != null) {
            return adsItemTtNativeR1Binding.btn;
        }
        return null;
    }

    @Override
    @Nullable2
    public View getAdMark() {
        AdsItemTtNativeR1Binding adsItemTtNativeR1Binding = this.binding;
        if (adsItemTtNativeR1Binding != null) {
            return adsItemTtNativeR1Binding.adMark;
        }
        return null;
    }

    @Override
    @Nullable2
    public View getAdMarkSource() {
        AdsItemTtNativeR1Binding adsItemTtNativeR1Binding = this.binding;
        if (adsItemTtNativeR1Binding != null) {
            return adsItemTtNativeR1Binding.adSource;
        }
        return null;
    }

    @Override
    @NotNull2
    public List<View> getClickViewList() {
        // Clickable views are cover, title, subtitle, container and button. Icon, video and ad
        // marks are left out. Before inflation the list is empty.
        AdsItemTtNativeR1Binding adsItemTtNativeR1Binding = this.binding;
        if (adsItemTtNativeR1Binding != null) {
            ImageView imageView = adsItemTtNativeR1Binding.cover;
            RuntimeChecks.checkNotNullExpressionValue(imageView, "binding.cover");
            TextView textView = adsItemTtNativeR1Binding.title;
            RuntimeChecks.checkNotNullExpressionValue(textView, "binding.title");
            TextView textView2 = adsItemTtNativeR1Binding.subTitle;
            RuntimeChecks.checkNotNullExpressionValue(textView2, "binding.subTitle");
            FrameLayout frameLayout = adsItemTtNativeR1Binding.adContainer;
            RuntimeChecks.checkNotNullExpressionValue(frameLayout, "binding.adContainer");
            // The layout's btn is a Button, which is a TextView subclass, so getBtn can return it
            // as a TextView.
            Button button = adsItemTtNativeR1Binding.btn;
            RuntimeChecks.checkNotNullExpressionValue(button, "binding.btn");
            return CollectionsKt__CollectionsKt.listOf(imageView, textView, textView2, frameLayout, button);
        }
        return CollectionsKt__CollectionsKt.emptyList();
    }

    @Override
    public void onCreateView(@NotNull2 LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup) {
        RuntimeChecks.checkNotNullParameter(layoutInflater, "inflator");
        // Passing false keeps the view detached, so the caller must add getRootView() to its
        // parent. viewGroup only supplies layout params. A second call replaces the binding, so
        // views returned earlier belong to the old inflation.
        this.binding = AdsItemTtNativeR1Binding.inflate(layoutInflater, viewGroup, false);
    }
}
