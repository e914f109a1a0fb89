/*
 * Loads one native ad through the ad SDK and renders it into the host container as a card with
 * cover, icon, title, description, an action button and, for one pattern type, a video. loadData
 * starts the request with adListener. The first delivered ad is stored atomically in the shared ad
 * slot and passed to handleLoadedAd, which inflates the layout via renderAdUI and registers the
 * clickable views, the event listener, the optional media view and a lifecycle observer before
 * setting the button label. Progress is reported to the base class as statuses: PREPARE, LOADED,
 * ATTACH, then EXPOSED, CLICKED or ERROR.
 */
package unnamed;

import com.tz.gg.pipe.AdMeta;
import com.tz.gg.pipe.AdContainer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.tz.gg.zz.adsmodule.AdRender;
import com.tz.gg.zz.adsmodule.AdState;
import com.tz.gg.zz.adsmodule.databinding.AdsItemGdtNativeR2Binding;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GdtNativeAdRender2 extends AdRender<NativeUnifiedADData> {
    /**
     * Inflated layout. It stays null until renderAdUI succeeds, and once set it stops
     * handleLoadedAd from rendering a second card.
     */
    @Nullable
    public AdsItemGdtNativeR2Binding binding;
    @NotNull
    public final NativeADUnifiedListener adListener = new NativeADUnifiedListener() {
        @Override
        public void onADLoaded(@Nullable List<NativeUnifiedADData> ads) {
            AdLogs.INSTANCE.getGdtLog().i("native loaded. " + GdtNativeAdRender2.this.getAid() + " c=" + (ads != null ? ads.size() : null));
            // A null or empty list is only logged and dispatches no status, neither LOADED nor
            // ERROR.
            if (ads != null && !ads.isEmpty()) {
                // Only the first ad of the list is used; any extra ads are dropped.
                NativeUnifiedADData ad = ads.get(0);
                GdtNativeAdRender2.this.dispatchStatus(GdtNativeAdRender2.this.createStatus(AdState.LOADED));
                // LOADED is dispatched for every non-empty result, but compareAndSet lets only the
                // first stored ad be rendered. For example, a second callback with ad B finds the
                // slot already holding ad A, so B is left unrendered.
                if (GdtNativeAdRender2.this.getAdData().compareAndSet(null, ad)) {
                    GdtNativeAdRender2.this.handleLoadedAd(ad);
                }
            }
        }

        @Override
        public void onNoAD(@Nullable AdError e) {
            AdLogs.INSTANCE.getGdtLog().w("native no ad. " + GdtNativeAdRender2.this.getAid() + " [" + (e != null ? e.getErrorCode() : null) + "]: " + (e != null ? e.getErrorMsg() : null));
            GdtNativeAdRender2.this.dispatchStatus(GdtNativeAdRender2.this.createStatus(AdState.ERROR));
        }
    };
    @NotNull
    public final NativeADEventListener eventListener = new NativeADEventListener() {
        @Override
        public void onADExposed() {
            AdLogs.INSTANCE.getGdtLog().i("native exposed. " + GdtNativeAdRender2.this.getAid());
            GdtNativeAdRender2.this.dispatchStatus(GdtNativeAdRender2.this.createStatus(AdState.EXPOSED));
        }

        @Override
        public void onADClicked() {
            AdLogs.INSTANCE.getGdtLog().i("native clicked. " + GdtNativeAdRender2.this.getAid());
            GdtNativeAdRender2.this.dispatchStatus(GdtNativeAdRender2.this.createStatus(AdState.CLICKED));
        }

        @Override
        public void onADError(@Nullable AdError e) {
            AdLogs.INSTANCE.getGdtLog().w("native ev error. " + GdtNativeAdRender2.this.getAid() + " [" + (e != null ? e.getErrorCode() : null) + "]: " + (e != null ? e.getErrorMsg() : null));
            GdtNativeAdRender2.this.dispatchStatus(GdtNativeAdRender2.this.createStatus(AdState.ERROR));
        }

        @Override
        public void onADStatusChanged() {
            AdLogs.INSTANCE.getGdtLog().d("native status changed. " + GdtNativeAdRender2.this.getAid());
            GdtNativeAdRender2.this.updateButtonText();
        }
    };
    @NotNull
    public final NativeADMediaListener mediaListener = new NativeADMediaListener() {
        @Override
        public void onVideoInit() {
            AdLogs.INSTANCE.getGdtLog().d("native video. " + GdtNativeAdRender2.this.getAid() + ", init");
        }

        @Override
        public void onVideoLoading() {
            AdLogs.INSTANCE.getGdtLog().d("native video. " + GdtNativeAdRender2.this.getAid() + ", loading");
        }

        @Override
        public void onVideoReady() {
            AdLogs.INSTANCE.getGdtLog().d("native video. " + GdtNativeAdRender2.this.getAid() + ", ready");
        }

        @Override
        public void onVideoLoaded(int videoDuration) {
            AdLogs.INSTANCE.getGdtLog().d("native video. " + GdtNativeAdRender2.this.getAid() + ", loaded");
        }

        @Override
        public void onVideoStart() {
            AdLogs.INSTANCE.getGdtLog().d("native video. " + GdtNativeAdRender2.this.getAid() + ", start");
        }

        @Override
        public void onVideoPause() {
            AdLogs.INSTANCE.getGdtLog().d("native video. " + GdtNativeAdRender2.this.getAid() + ", pause");
        }

        @Override
        public void onVideoResume() {
            AdLogs.INSTANCE.getGdtLog().d("native video. " + GdtNativeAdRender2.this.getAid() + ", resume");
        }

        @Override
        public void onVideoCompleted() {
            AdLogs.INSTANCE.getGdtLog().d("native video. " + GdtNativeAdRender2.this.getAid() + ", completed");
        }

        @Override
        public void onVideoClicked() {
            AdLogs.INSTANCE.getGdtLog().d("native video. " + GdtNativeAdRender2.this.getAid() + ", clicked");
        }

        @Override
        public void onVideoError(@Nullable AdError e) {
            AdLogs.INSTANCE.getGdtLog().e("native video. " + GdtNativeAdRender2.this.getAid() + ", error [" + (e != null ? e.getErrorCode() : null) + "] " + (e != null ? e.getErrorMsg() : null));
        }

        @Override
        public void onVideoStop() {
            AdLogs.INSTANCE.getGdtLog().d("native video. " + GdtNativeAdRender2.this.getAid() + ", stop");
        }
    };

    public GdtNativeAdRender2(@NotNull Context context, @NotNull AdMeta adMeta) {
        super(context, adMeta);
    }

    @Override
    @Nullable
    public View renderAdUI(@NotNull NativeUnifiedADData ad) {
        final AdContainer container = this.getContainer();
        // Returns null without dispatching any status when there is no container or the lifecycle
        // is destroyed; otherwise ATTACH is dispatched before inflating.
        if (container == null) {
            return null;
        } else if (this.isLifecycleDestroyed()) {
            AdLogs.INSTANCE.getGdtLog().w("lifecycle destroyed, ignore render. " + this.getAid());
            return null;
        } else {
            this.dispatchStatus(this.createStatus(AdState.ATTACH));
            // Inflated with attachToRoot false, so the root is added to the container explicitly
            // below, after its fields are filled.
            AdsItemGdtNativeR2Binding view = AdsItemGdtNativeR2Binding.inflate(LayoutInflater.from(this.getContext()), container.getContainer(), false);
            String imgUrl;
            // Types 1 and 2 use the single image URL for the cover, while type 3 uses the first
            // entry of the image list, which must be non-empty. Any other type is attached with
            // none of these fields filled.
            switch (ad.getAdPatternType()) {
                case 1:
                case 2:
                    ImageView cover = view.cover;
                    ImageLoader.bindImageUrl(cover, ad.getImgUrl(), Boolean.FALSE, null);
                    ImageView icon = view.icon;
                    ImageLoader.bindImageUrl(icon, ad.getIconUrl(), Boolean.FALSE, null);
                    TextView text = view.title;
                    text.setText(ad.getTitle());
                    text = view.subTitle;
                    text.setText(ad.getDesc());
                    break;
                case 3:
                    imgUrl = (String) ad.getImgList().get(0);
                    cover = view.cover;
                    ImageLoader.bindImageUrl(cover, imgUrl, Boolean.FALSE, null);
                    icon = view.icon;
                    ImageLoader.bindImageUrl(icon, ad.getIconUrl(), Boolean.FALSE, null);
                    text = view.title;
                    text.setText(ad.getTitle());
                    text = view.subTitle;
                    text.setText(ad.getDesc());
            }

            // Stored before returning because handleLoadedAd reads the field right after this
            // call.
            this.binding = view;
            View root = view.getRoot();
            container.addView(root);
            return view.getRoot();
        }
    }

    @Override
    public void loadData() {
        // Creates a new loader on each call; results arrive through adListener.
        NativeUnifiedAD nativeAd = new NativeUnifiedAD(this.getContext(), this.getAdMeta().getPlaceCode(), this.adListener);
        nativeAd.setVideoPlayPolicy(1);
        nativeAd.setVideoADContainerRender(1);
        // PREPARE is dispatched before the request is sent, so it comes ahead of any status from
        // adListener.
        this.dispatchStatus(this.createStatus(AdState.PREPARE));
        // Asks for getAdCount ads, although adListener renders only the first.
        nativeAd.loadData(this.getAdCount());
    }

    @Override
    public void handleLoadedAd(@NotNull NativeUnifiedADData ad) {
        // A set binding means the card already exists. A null result from renderAdUI (no container
        // or a destroyed lifecycle) returns with nothing bound and binding still null.
        if (this.binding == null) {
            if (this.renderAdUI(ad) == null) {
                return;
            }

            AdsItemGdtNativeR2Binding binding = this.binding;
            // Re-read because renderAdUI sets this field as a side effect.
            if (binding != null) {
                // The observer is registered only once the view exists, tying the ad's resume and
                // destroy to the host lifecycle.
                this.bindLifecycleObserver(ad);
                // Cover, icon, button and its animation count as ad click targets; title and
                // subtitle are not registered.
                View[] clickableViews = new View[4];
                ImageView image = binding.cover;
                clickableViews[0] = image;
                image = binding.icon;
                clickableViews[1] = image;
                TextView btn = binding.btn;
                clickableViews[2] = btn;
                LottieAnimationView btnAnim = binding.btnAnim;
                clickableViews[3] = btnAnim;
                ArrayList<View> clickableViewList = CollectionsKt.arrayListOf(clickableViews);
                ad.bindAdToView(this.getContext(), binding.adContainer, null, clickableViewList);
                // Set after bindAdToView, so exposure and click statuses flow to dispatchStatus
                // from this point on.
                ad.setNativeAdEventListener(this.eventListener);
                // Only pattern type 2 binds the video view, with muted autoplay, and makes it
                // visible (0 is View.VISIBLE); other types keep the layout's own visibility.
                if (ad.getAdPatternType() == 2) {
                    ad.bindMediaView(binding.video, (new VideoOption.Builder()).setAutoPlayMuted(true).setAutoPlayPolicy(0).build(), this.mediaListener);
                    View video = binding.video;
                    video.setVisibility(0);
                }

                // Sets the initial label; later changes arrive through onADStatusChanged.
                this.updateButtonText();
            }

        }
    }

    private final void bindLifecycleObserver(final NativeUnifiedADData ad) {
        // With no lifecycle owner nothing is registered, so resume and destroy are never forwarded
        // to the ad.
        LifecycleOwner owner = this.getLifecycleOwner();
        if (owner != null) {
            Lifecycle lifecycle = owner.getLifecycle();
            LifecycleExtensionsKt.addObserver(lifecycle, new LifecycleCallback() {
                @Override
                public void onStateChanged(@NotNull LifecycleOwner source, @NotNull Lifecycle.Event event) {
                    // Only ON_RESUME and ON_DESTROY are forwarded; all other events are ignored.
                    switch (event) {
                        case ON_RESUME:
                            ad.resume();
                            break;
                        case ON_DESTROY:
                            ad.destroy();
                            break;
                        default:
                            break;
                    }

                }
            });
        }

    }

    private final void updateButtonText() {
        // Reads the ad from the shared slot, so the method does nothing before an ad has been
        // stored.
        NativeUnifiedADData ad = (NativeUnifiedADData) this.getAdData().get();
        if (ad != null) {
            int appStatus = ad.getAppStatus();
            AdsItemGdtNativeR2Binding binding;
            TextView btn;
            // Each listed status sets a fixed label, and 0, 16, 32 and 64 share the same one. Any
            // other value, such as 3, leaves the text unchanged, and every write is skipped while
            // binding is null.
            switch (appStatus) {
                case 0:
                    binding = this.binding;
                    if (binding != null && (btn = binding.btn) != null) {
                        btn.setText("立即下载");
                    }
                    break;
                case 1:
                    binding = this.binding;
                    if (binding != null && (btn = binding.btn) != null) {
                        btn.setText("打开");
                    }
                    break;
                case 2:
                    binding = this.binding;
                    if (binding != null && (btn = binding.btn) != null) {
                        btn.setText("立即更新");
                    }
                    break;
                case 4:
                    binding = this.binding;
                    if (binding != null && (btn = binding.btn) != null) {
                        btn.setText("查看");
                    }
                    break;
                case 8:
                    binding = this.binding;
                    if (binding != null && (btn = binding.btn) != null) {
                        btn.setText("安装");
                    }
                    break;
                case 16:
                    binding = this.binding;
                    if (binding != null && (btn = binding.btn) != null) {
                        btn.setText("立即下载");
                    }
                    break;
                case 32:
                    binding = this.binding;
                    if (binding != null && (btn = binding.btn) != null) {
                        btn.setText("立即下载");
                    }
                    break;
                case 64:
                    binding = this.binding;
                    if (binding != null && (btn = binding.btn) != null) {
                        btn.setText("立即下载");
                    }
            }

            // Logged for every status, including ones that left the label unchanged.
            AdLogs.INSTANCE.getGdtLog().i("native status changed. " + this.getAid() + " (" + appStatus + ")");
        }

    }
}
