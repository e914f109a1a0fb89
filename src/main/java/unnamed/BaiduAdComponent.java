/*
 * Ad component registered under an ARouter path that reports its source as AdSp 3. loadAd first
 * records the app id from the incoming AdMeta with the ad SDK, then emits one NoneAdRender for
 * that meta's position carrying a fixed message.
 */
package unnamed;

import com.tz.gg.pipe.AdMeta;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.mobads.AdView;
import com.tz.gg.zz.adsmodule.AdComponent;
import com.tz.gg.zz.adsmodule.AdRender;
import com.tz.gg.zz.adsmodule.AdSp;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

@Route(path = "/adcomp/ads/3") public final class BaiduAdComponent implements AdComponent {
    /**
     * Starts empty and is filled from the first AdMeta that reaches updateAppSid.
     */
    public String appSid = "";
    public Context appContext;

    @Override
    public void init(@Nullable Context context) {

    }

    @NotNull
    @Override
    public AdSp source() {
        // The same 3 appears at the end of the route path.
        return AdSp.Companion.from(3);
    }

    @NotNull
    @Override
    public Observable<AdRender<?>> loadAd(@NotNull Context context, @NotNull AdMeta adMeta) {
        updateAppSid(adMeta);
        Observable<AdRender<?>> observable = Observable.just(new NoneAdRender(context, adMeta, adMeta.getPositionName(),
                "baidu ad not implements"));
        return observable;
    }

    private void updateAppSid(AdMeta adMeta) {
        // Once appSid holds a non-empty value, later metas return here, so their app ids are
        // ignored.
        if (!(appSid == null || appSid.length() == 0)) {
            return;
        }
        appSid = adMeta.getAppId();
        // appContext must be set before the SDK call; if it is unset, an uninitialized-property
        // exception named "app" is thrown.
        if (appContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("app");
        }
        AdView.setAppSid(appContext, appSid);
    }
}
