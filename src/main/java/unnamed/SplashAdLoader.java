/*
 * Loads one splash ad through the ad SDK and shows it. loadData requests the ad; splashAdListener
 * stores the first ad and hands it to handleLoadedAd. handleLoadedAd renders the ad into the
 * container and only then attaches interactionListener. Each stage reports through dispatchStatus
 * as PREPARE, LOADED, ATTACH, EXPOSED, CLICKED, CLOSED or ERROR.
 */
package unnamed;

import com.tz.gg.pipe.AdMeta;
import com.tz.gg.pipe.AdContainer;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.dn.vi.app.base.app.UI;
import com.tz.gg.zz.adsmodule.AdRender;
import com.tz.gg.zz.adsmodule.AdState;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SplashAdLoader extends AdRender<TTSplashAd> {
    public View splashView;

    /**
     * 开屏广告
     *
     * @param context  context
     * @param adMeta   adMeta
     */
    public SplashAdLoader(@NotNull Context context, @NotNull AdMeta adMeta) {
        super(context, adMeta);
    }

    @Nullable
    @Override
    public View renderAdUI(@NotNull TTSplashAd adData) {
        AdContainer container = getContainer();
        // Without a container the ad cannot be shown yet; returning null tells handleLoadedAd to
        // wait instead of attaching listeners.
        if(container != null) {
            dispatchStatus(createStatus(AdState.ATTACH));
            View adView = adData.getSplashView();
            container.addView(adView);
            // Recording the view marks the ad as rendered, so handleLoadedAd will not add it a
            // second time.
            this.splashView = adView;
            return adView;
        }
        return null;
    }

    @Override
    public void loadData() {
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(getContext());
        AdSlot slot = new AdSlot.Builder()
            .setCodeId(getAdMeta().getPlaceCode())
            .setSupportDeepLink(true)
            .setOrientation(1)
            .setImageAcceptedSize(UI.INSTANCE.getScreenWidth(), UI.INSTANCE.getScreenHeight())
            .setAdCount(1)
            .build();
        // PREPARE is sent before the request so it comes before any callback status; 5000 is
        // passed to the SDK as the load timeout.
        dispatchStatus(createStatus(AdState.PREPARE));
        mTTAdNative.loadSplashAd(slot, splashAdListener, 5000);
    }

    public final TTAdNative.SplashAdListener splashAdListener = new TTAdNative.SplashAdListener() {
        @Override
        public void onError(int code, @Nullable String message) {
            // Load errors and timeouts both surface as ERROR; the code and message go only to the
            // log.
            AdLogs.INSTANCE.getToutiaoLog().e("ad error. " + getAid() + " :" + code + ", " + message);
            dispatchStatus(createStatus(AdState.ERROR));
        }

        @Override
        public void onSplashAdLoad(@Nullable TTSplashAd ad) {
            AdLogs.INSTANCE.getToutiaoLog().i("ad loaded. " + getAid() + " ");
            if (ad == null) {
                AdLogs.INSTANCE.getToutiaoLog().w("but ad is null. " + getAid() + " ");
                dispatchStatus(createStatus(AdState.ERROR));
                return;
            }
            // Only the first ad fills the empty slot; a later ad is dropped without any status.
            if (getAdData().compareAndSet(null, ad)) {
                dispatchStatus(createStatus(AdState.LOADED));
                handleLoadedAd(ad);
            }
        }

        @Override
        public void onTimeout() {
            AdLogs.INSTANCE.getToutiaoLog().e("ad splash load timeout. " + getAid());
            dispatchStatus(createStatus(AdState.ERROR));
        }
    };

    @Override
    public void handleLoadedAd(@NotNull TTSplashAd adData) {
        // The ad is already rendered, so a repeat call does nothing.
        if (this.splashView != null) {
            return;
        }

        if(renderAdUI(adData) == null) {
            AdLogs.INSTANCE.getToutiaoLog().w("ad wait render to container. " + getAid());
            return;
        }

        // Set only after the view is in the container, so show and click events follow ATTACH.
        adData.setSplashInteractionListener(interactionListener);
    }

    public final TTSplashAd.AdInteractionListener interactionListener = new TTSplashAd.AdInteractionListener() {
        @Override
        public void onAdClicked(@Nullable View view, int type) {
            AdLogs.INSTANCE.getToutiaoLog().i("ad clicked. " + getAid());
            dispatchStatus(createStatus(AdState.CLICKED));
        }

        @Override
        public void onAdShow(@Nullable View view, int type) {
            AdLogs.INSTANCE.getToutiaoLog().i("ad show. " + getAid());
            dispatchStatus(createStatus(AdState.EXPOSED));
        }

        @Override
        public void onAdSkip() {
            // Skipping and running out of time both end as CLOSED, so listeners cannot tell them
            // apart by state.
            AdLogs.INSTANCE.getToutiaoLog().i("ad skip. " + getAid());
            dispatchStatus(createStatus(AdState.CLOSED));
        }

        @Override
        public void onAdTimeOver() {
            AdLogs.INSTANCE.getToutiaoLog().i("ad time over. " + getAid());
            dispatchStatus(createStatus(AdState.CLOSED));
        }
    };
}
