/*
 * Loads one native ad through the com.qq.e unified native SDK and renders it into the container
 * held by the AdRender base. loadData starts the request. The unified listener takes the first
 * returned ad, claims the base's shared ad-data slot with compare-and-set, and hands it to
 * handleLoadedAd. handleLoadedAd inflates the layout through renderAdUI, registers clickable
 * views, events and optional video, and ties the ad to the host lifecycle. Progress is reported
 * through dispatchStatus in the order PREPARE, LOADED, ATTACH, then EXPOSED, CLICKED or ERROR. The
 * action button label follows the ad's app status.
 */
package unnamed;

import com.tz.gg.pipe.AdMeta;
import com.tz.gg.pipe.AdContainer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.tz.gg.zz.adsmodule.AdRender;
import com.tz.gg.zz.adsmodule.AdState;
import com.tz.gg.zz.adsmodule.databinding.AdsItemGdtNativeR1Binding;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GdtNativeAdRender extends AdRender<NativeUnifiedADData> {
    /**
     * Set only by renderAdUI. handleLoadedAd treats a non-null value as "already rendered", and
     * the media listener and button updater read it. It stays null until an ad is shown.
     */
    @Nullable
    public AdsItemGdtNativeR1Binding binding;

    public GdtNativeAdRender(@NotNull Context context, @NotNull AdMeta adMeta) {
        super(context, adMeta);
    }

    /**
     * Resumes the ad data when the host resumes and destroys it when the host is destroyed; all
     * other events are ignored. With no lifecycle owner nothing is registered, so neither call
     * happens from here.
     */
    private void observeLifecycle(NativeUnifiedADData data) {
        LifecycleOwner owner = getLifecycleOwner();
        if (owner != null) {
            LifecycleExtensionsKt.addObserver(owner.getLifecycle(), new LifecycleCallback() {
                @Override
                public void onStateChanged(@NotNull LifecycleOwner source, @NotNull Lifecycle.Event event) {
                    switch (event) {
                        case ON_RESUME: {
                            data.resume();
                            break;
                        }
                        case ON_DESTROY: {
                            data.destroy();
                            break;
                        }
                    }
                }
            });
        }
    }

    /**
     * Receives the result of the request started in loadData.
     */
    public final NativeADUnifiedListener unifiedListener = new NativeADUnifiedListener() {
        @Override
        public void onADLoaded(@Nullable List<NativeUnifiedADData> list) {
            AdLogs.INSTANCE.getGdtLog().i("native loaded. "+ getAid() + " c=" + (list != null ? list.size() : null));
            // A null or empty list returns here without dispatching any status after PREPARE.
            if (list == null || list.isEmpty()) {
                return;
            }
            // Only the first ad is used even if more were requested through getAdCount. For
            // example, a list of three renders list.get(0) and drops the other two.
            NativeUnifiedADData data = list.get(0);
            dispatchStatus(createStatus(AdState.LOADED));
            // The compare-and-set lets only the first loaded ad claim the slot. A later callback
            // still dispatches LOADED but is not rendered.
            if (getAdData().compareAndSet(null, data)) {
                handleLoadedAd(data);
            }
        }

        @Override
        public void onNoAD(@Nullable AdError adError) {
            // Logs the error code and message, writing null for both when no error object is
            // given.
            AdLogs.INSTANCE.getGdtLog().w("native no ad. " + getAid() + " [" + (adError != null ? adError.getErrorCode() : null) + "]: " + (adError != null ? adError.getErrorMsg() : null));
            dispatchStatus(createStatus(AdState.ERROR));
        }
    };

    @Override
    @Nullable
    public View renderAdUI(@NotNull NativeUnifiedADData ad) {
        // Returns null without inflating when there is no container or the lifecycle is destroyed;
        // handleLoadedAd stops on a null result.
        AdContainer container = getContainer();
        if (container == null) {
            return null;
        }
        if (isLifecycleDestroyed()) {
            AdLogs.INSTANCE.getGdtLog().w("lifecycle destroyed, ignore render. " + getAid());
            return null;
        }
        // ATTACH is dispatched before inflating, so it fires even when the pattern type matches
        // none of the cases below.
        dispatchStatus(createStatus(AdState.ATTACH));
        // Inflated with attachToParent false; the root is added to the container explicitly after
        // the views are filled.
        AdsItemGdtNativeR1Binding binding = AdsItemGdtNativeR1Binding.inflate(LayoutInflater.from(getContext()), container.getContainer(), false);
        // Pattern types 1 and 2 take the single image URL, and type 3 takes the first entry of the
        // image list. Any other type leaves cover, icon and text as inflated.
        switch (ad.getAdPatternType()) {
            case 1:
            case 2: {
                String url = ad.getImgUrl();
                ImageView cover = binding.cover;
                ImageLoader.bindImageUrl(cover, url, false, null);
                ImageView icon = binding.icon;
                ImageLoader.bindImageUrl(icon, ad.getIconUrl(), false, null);
                TextView title = binding.title;
                title.setText(ad.getTitle());
                TextView subTitle = binding.subTitle;
                subTitle.setText(ad.getDesc());
                break;
            }
            case 3: {
                String url = ad.getImgList().get(0);
                ImageView cover = binding.cover;
                ImageLoader.bindImageUrl(cover, url, false, null);
                ImageView icon = binding.icon;
                ImageLoader.bindImageUrl(icon, ad.getIconUrl(), false, null);
                TextView title = binding.title;
                title.setText(ad.getTitle());
                TextView subTitle = binding.subTitle;
                subTitle.setText(ad.getDesc());
                break;
            }
        }
        // Stored before returning, because handleLoadedAd reads this field right after the call to
        // bind the SDK to these views.
        this.binding = binding;
        View itemView = binding.getRoot();
        container.addView(itemView);
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        // A new SDK request object is built on every call, using the place code from AdMeta and
        // the shared unified listener.
        NativeUnifiedAD ad = new NativeUnifiedAD(getContext(), getAdMeta().getPlaceCode(), unifiedListener);
        // Video play policy and container render are both set to the SDK value 1 and passed
        // through unchanged.
        ad.setVideoPlayPolicy(1);
        ad.setVideoADContainerRender(1);
        // PREPARE is dispatched before the request, so it always precedes the LOADED or ERROR sent
        // from the listener.
        dispatchStatus(createStatus(AdState.PREPARE));
        ad.loadData(getAdCount());
    }

    /**
     * Event callbacks for the bound ad, registered in handleLoadedAd; clicks and exposures become
     * status dispatches.
     */
    public final NativeADEventListener eventListener = new NativeADEventListener() {
        @Override
        public void onADClicked() {
            AdLogs.INSTANCE.getGdtLog().i("native clicked. " + getAid());
            dispatchStatus(createStatus(AdState.CLICKED));
        }

        @Override
        public void onADError(@Nullable AdError adError) {
            AdLogs.INSTANCE.getGdtLog().w("native ev error. " + getAid() + " [" + (adError != null ? adError.getErrorCode() : null) + "]: " + (adError != null ? adError.getErrorMsg() : null));
            dispatchStatus(createStatus(AdState.ERROR));
        }

        @Override
        public void onADExposed() {
            AdLogs.INSTANCE.getGdtLog().i("native exposed. "+ getAid());
            dispatchStatus(createStatus(AdState.EXPOSED));
        }

        @Override
        public void onADStatusChanged() {
            AdLogs.INSTANCE.getGdtLog().d("native status changed. "+ getAid());
            // A status change refreshes the button label instead of dispatching a status.
            updateButtonText();
        }
    };

    /**
     * Attached only for pattern type 2 ads bound to the video view. Every callback logs, and
     * onVideoStart also clears keep-screen-on.
     */
    public final NativeADMediaListener mediaListener = new NativeADMediaListener() {
        @Override
        public void onVideoClicked() {
            AdLogs.INSTANCE.getGdtLog().d("native video. " + getAid() + ", clicked");
        }

        @Override
        public void onVideoCompleted() {
            AdLogs.INSTANCE.getGdtLog().d("native video. " + getAid() + ", completed");
        }

        @Override
        public void onVideoError(@Nullable AdError adError) {
            AdLogs.INSTANCE.getGdtLog().e("native video. " + getAid() + ", error [" + (adError != null ? adError.getErrorCode() : null) + "] " + (adError != null ? adError.getErrorMsg() : null));
        }

        @Override
        public void onVideoInit() {
            AdLogs.INSTANCE.getGdtLog().d("native video. " + getAid() + ", init");
        }

        @Override
        public void onVideoLoaded(int videoDuration) {
            AdLogs.INSTANCE.getGdtLog().d("native video. " + getAid() + ", loaded");
        }

        @Override
        public void onVideoLoading() {
            AdLogs.INSTANCE.getGdtLog().d("native video. " + getAid() + ", loading");
        }

        @Override
        public void onVideoPause() {
            AdLogs.INSTANCE.getGdtLog().d("native video. " + getAid() + ", pause");
        }

        @Override
        public void onVideoReady() {
            AdLogs.INSTANCE.getGdtLog().d("native video. " + getAid() + ", ready");
        }

        @Override
        public void onVideoResume() {
            AdLogs.INSTANCE.getGdtLog().d("native video. " + getAid() + ", resume");
        }

        @Override
        public void onVideoStart() {
            AdLogs.INSTANCE.getGdtLog().d("native video. " + getAid() + ", start");
            // Reads the outer field, so before rendering the binding is null and nothing is
            // changed.
            AdsItemGdtNativeR1Binding binding = GdtNativeAdRender.this.binding;
            ViewGroup playView = binding != null ? binding.video : null;
            // Turns off keep-screen-on for each direct child of the video container so the playing
            // ad does not hold the screen awake. Any exception is printed and swallowed so
            // playback callbacks continue.
            if (playView != null && playView.getChildCount() != 0) {
                try {
                    int count = playView.getChildCount();
                    for (int index = 0; index < count; index++) {
                        View childView = playView.getChildAt(index);
                        Intrinsics.checkExpressionValueIsNotNull(childView, "getChildAt(index)");
                        childView.setKeepScreenOn(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onVideoStop() {
            AdLogs.INSTANCE.getGdtLog().d("native video. " + getAid() + ", stop");
        }
    };

    @Override
    public void handleLoadedAd(@NotNull NativeUnifiedADData ad) {
        // Renders at most once: a non-null binding means an ad is already shown and this call
        // returns.
        if (binding != null) {
            return;
        }
        // renderAdUI must run first because it sets the binding whose views are bound below; a
        // null result means nothing was inflated.
        if (renderAdUI(ad) == null) {
            return;
        }
        AdsItemGdtNativeR1Binding binding = this.binding;
        if (binding != null) {
            observeLifecycle(ad);
            // Cover, icon and button are the clickable views handed to the SDK, and adContainer is
            // the root view the SDK binds to.
            List<View> clickableViews = CollectionsKt.arrayListOf(binding.cover, binding.icon, binding.btn);
            ad.bindAdToView(getContext(), binding.adContainer, null, clickableViews);
            ad.setNativeAdEventListener(eventListener);
            // Only pattern type 2 gets a media view: muted autoplay with policy 0, and the video
            // view is made visible.
            if (ad.getAdPatternType() == 2) {
                ad.bindMediaView(binding.video, new VideoOption.Builder().setAutoPlayMuted(true).setAutoPlayPolicy(0).build(), mediaListener);
                binding.video.setVisibility(View.VISIBLE);
            }
            // Sets the label once at bind time; later changes arrive through onADStatusChanged.
            updateButtonText();
        }
    }

    // Sets the action button label from the ad's app status
    private void updateButtonText() {
        // Reads the ad from the shared slot rather than a parameter, so nothing happens before a
        // load has claimed it.
        NativeUnifiedADData data = getAdData().get();
        if (data != null) {
            int status = data.getAppStatus();
            // Statuses 0, 16, 32 and 64 share the download label, while 1, 2, 4 and 8 each get
            // their own. Any other value leaves the button text unchanged but is still logged.
            switch (status) {
                case 0:
                    if (binding != null) {
                        Button btn = binding.btn;
                        if (btn != null) {
                            btn.setText("立即下载");
                        }
                    }
                    break;
                case 1:
                    if (binding != null) {
                        Button btn = binding.btn;
                        if (btn != null) {
                            btn.setText("打开");
                        }
                    }
                    break;
                case 2:
                    if (binding != null) {
                        Button btn = binding.btn;
                        if (btn != null) {
                            btn.setText("立即更新");
                        }
                    }
                    break;
                case 4:
                    if (binding != null) {
                        Button btn = binding.btn;
                        if (btn != null) {
                            btn.setText("查看");
                        }
                    }
                    break;
                case 8:
                    if (binding != null) {
                        Button btn = binding.btn;
                        if (btn != null) {
                            btn.setText("安装");
                        }
                    }
                    break;
                case 16:
                    if (binding != null) {
                        Button btn = binding.btn;
                        if (btn != null) {
                            btn.setText("立即下载");
                        }
                    }
                    break;
                case 32:
                    if (binding != null) {
                        Button btn = binding.btn;
                        if (btn != null) {
                            btn.setText("立即下载");
                        }
                    }
                    break;
                case 64:
                    if (binding != null) {
                        Button btn = binding.btn;
                        if (btn != null) {
                            btn.setText("立即下载");
                        }
                    }
                    break;
            }
            AdLogs.INSTANCE.getGdtLog().i("native status changed. " + getAid() +" (" + status + ")");
        }
    }
}
