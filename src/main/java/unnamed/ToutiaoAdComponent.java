package unnamed;

import com.tz.gg.pipe.AdMeta;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.tz.gg.zz.adsmodule.AdComponent;
import com.tz.gg.zz.adsmodule.AdRender;
import com.tz.gg.zz.adsmodule.AdSp;

import io.reactivex.rxjava3.core.Observable;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The Toutiao (Pangle/CSJ, agent "headline") ad source at "/adcomp/ads/1": starts the CSJ SDK with
 * the source's app id on the first load, then loads the position's type with the Toutiao renders
 * (the splash, or a native ad by its style); "initOnly" only starts the SDK, for the Toutiao news.
 */
@Route(path = "/adcomp/ads/1")
public final class ToutiaoAdComponent implements AdComponent {

    public Context app;
    public String appId = "";

    private void initTtSdk(AdMeta adMeta) {
        // Started once, with the first meta's app id.
        if (this.appId.length() == 0) {
            this.appId = adMeta.getAppId();
            TTAdSdk.init(this.app, new TTAdConfig.Builder().appId(this.appId).build());
            AdLogs.INSTANCE.getToutiaoLog().i("CSJ init! " + this.appId);
            AdsSdkReporter.INSTANCE.stDInitAdsdk("toutiao");
        }
    }

    @Override
    @NotNull
    public AdSp source() {
        return AdSp.Companion.from(1);
    }

    @Override
    @NotNull
    public Observable<AdRender<?>> loadAd(@NotNull Context context, @NotNull AdMeta adMeta) {
        initTtSdk(adMeta);
        AdRender<?> render;
        switch (adMeta.getType()) {
            case "splash":
                render = new SplashAdLoader(context, adMeta);
                break;
            case "initOnly":
                render = new AdLoadFailure(context, adMeta, "", "init sdk only");
                break;
            default:
                if (adMeta.getAdStyle() == 2) {
                    render = new TtNativeFeedAdRender(context, adMeta);
                } else if (adMeta.getAdStyle() == 100 && adMeta.getAdTemplate() != null) {
                    render = new ToutiaoFeedAdRender(context, adMeta);
                } else {
                    render = new TouTiaoNativeAdRender(context, adMeta);
                }
                break;
        }
        render.loadData();
        return Observable.just(render);
    }

    @Override
    public void init(@Nullable Context context) {
        if (context != null) {
            this.app = context.getApplicationContext();
        }
    }
}
