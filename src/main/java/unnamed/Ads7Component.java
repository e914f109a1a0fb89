/*
 * Supplies ads from source 7 to the ad module, and the router finds it by path. loadAd makes sure
 * the AdMeta carries a view template and wraps it in an AdRenderer. It then hands the renderer's
 * data loading to the main-thread scheduler through a LoadDataRunnable. The returned Observable
 * emits the renderer right away, without waiting for that load to finish.
 */
package unnamed;

import com.tz.gg.pipe.AdMeta;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tz.gg.zz.adsmodule.AdComponent;
import com.tz.gg.zz.adsmodule.AdRender;
import com.tz.gg.zz.adsmodule.AdSp;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @desc ads7获取广告组件
 */
@Route(path = "/adcomp/ads/7")
public final class Ads7Component implements AdComponent {

    /**
     * Needs no setup, so the context is ignored.
     */
    @Override
    public void init(@Nullable Context context) {

    }

    @NotNull
    @Override
    public AdSp source() {
        // Reports the ad source built from 7, the same number as the route path.
        return AdSp.Companion.from(7);
    }

    @NotNull
    @Override
    public Observable<AdRender<?>> loadAd(@NotNull Context context, @NotNull AdMeta adMeta) {
        int adStyle = adMeta.getAdStyle();
        // Style 2 gets a NativeAdViewHolder template, but only when the caller left the template
        // empty, so a template the caller already set is never replaced.
        if (adStyle == 2 && adMeta.getAdTemplate() == null) {
            adMeta.setAdTemplate(new NativeAdViewHolder());
        }
        // Any other style that still has no template falls back to a NativeAdViewBinder, so the
        // renderer always receives a non-null template.
        if (adMeta.getAdTemplate() == null) {
            adMeta.setAdTemplate(new NativeAdViewBinder());
        }

        AdRenderer render = new AdRenderer(context, adMeta);
        // loadData is posted to the main thread instead of being called here, so it runs later
        // even when loadAd itself runs on the main thread.
        AndroidSchedulers.mainThread().scheduleDirect(new LoadDataRunnable(render));
        Observable<AdRender<?>> observable = Observable.just(render);
        return observable;
    }
}
