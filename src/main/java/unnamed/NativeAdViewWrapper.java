/*
 * Adapts a NativeAdView template to AdViewTemplate and passes most getters straight through. Three
 * calls differ. getRootView() wraps the template's root in a NativeAdContainer placed where the
 * root was and caches it in rootRef. getVideo() adds a fresh MediaView to the template's video
 * frame. getAdMarkSource() detaches the template's view and returns null. getTag() returns the
 * wrapper itself.
 */
package unnamed;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NativeAdViewWrapper implements AdViewTemplate {
    public final NativeAdView template;
    /**
     * Holds the container made by the first getRootView() call that wraps, so later calls reuse it
     * instead of wrapping again.
     */
    public AtomicReference<NativeAdContainer> rootRef = new AtomicReference<>();

    public NativeAdViewWrapper(@NotNull NativeAdView toutiaoTemplate) {
        Intrinsics.checkNotNullParameter(toutiaoTemplate, "toutiaoTemplate");
        this.template = toutiaoTemplate;
    }

    @Override
    @Nullable
    public View getAdMark() {
        return template.getAdMark();
    }

    @Override
    @Nullable
    public View getAdMarkSource() {
        // The source view is detached from its parent, and null is returned in every case.
        View adMarkSource = template.getAdMarkSource();
        if (adMarkSource != null) {
            ViewParentUtils.removeFromParent(adMarkSource);
        }
        return null;
    }

    @Override
    @Nullable
    public TextView getBtn() {
        return template.getBtn();
    }

    @NotNull
    @Override
    public List<View> getClickViewList() {
        return template.getClickViewList();
    }

    @Nullable
    @Override
    public ImageView getCover() {
        return template.getCover();
    }

    @Nullable
    @Override
    public ImageView getIcon() {
        return template.getIcon();
    }

    @NotNull
    @Override
    public NativeAdContainer getRootView() {
        View root = template.getRootView();
        // A template root that is already a container is returned as is, and rootRef stays empty.
        if (root instanceof NativeAdContainer) return (NativeAdContainer) root;
        NativeAdContainer oldRoot = rootRef.get();
        if (oldRoot != null) return oldRoot;
        NativeAdContainer gdtRootAd = new NativeAdContainer(root.getContext());
        // The container takes over the root's old layout params, while the root fills the
        // container's width with wrapped height.
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        root.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        gdtRootAd.setLayoutParams(layoutParams);
        ViewParent parent = root.getParent();
        // The container is appended as the parent's last child, not at the root's old index.
        // Without a ViewGroup parent, the container is left unattached.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(root);
            ((ViewGroup) parent).addView(gdtRootAd);
        }
        gdtRootAd.addView(root);
        // If two calls race, the first stored container wins and both calls return it.
        rootRef.compareAndSet(null, gdtRootAd);
        return rootRef.get();
    }

    @Nullable
    @Override
    public TextView getSubTitle() {
        return template.getSubTitle();
    }

    @Nullable
    @Override
    public TextView getTitle() {
        return template.getTitle();
    }

    @Nullable
    @Override
    public MediaView getVideo() {
        FrameLayout video = template.getVideo();
        if (video == null) return null;
        // Each call that finds a video frame adds another MediaView, which fills the frame from
        // the top-left corner.
        MediaView view = new MediaView(video.getContext());
        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                );
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        view.setLayoutParams(layoutParams);
        video.addView(view);
        return view;
    }

    @Override
    public void onCreateView(@NotNull LayoutInflater inflator, @Nullable ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflator, "inflator");
        template.onCreateView(inflator, container);
    }

    @Override
    public @NotNull Object getTag() {
        return this;
    }
}
