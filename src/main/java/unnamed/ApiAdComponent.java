/*
 * Ad component, registered under a router path, that builds a render for an ad from its meta type
 * and exposes it as a single-item observable. init first navigates to the downloader route and
 * then reports SDK initialisation. loadAd only picks the render class; the data load waits until
 * subscription, through AdLoadSubscriber.
 */
package unnamed;

import com.tz.gg.pipe.AdMeta;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tz.gg.zz.adsmodule.AdComponent;
import com.tz.gg.zz.adsmodule.AdRender;
import com.tz.gg.zz.adsmodule.AdSp;
import com.tz.gg.zz.adsmodule.api.ApiCoverRender;
import com.tz.gg.zz.adsmodule.api.ApiRender;
import com.tz.gg.zz.adsmodule.api.ApiVideoRender;

import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Route(path = "/adcomp/ads/4")
public final class ApiAdComponent implements AdComponent {
    @Override
    public void init(@Nullable Context context) {
        ARouter instance = ARouter.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "ARouter.getInstance()");
        instance.build("/extsrv/downloader").navigation();
        AdsSdkReporter.INSTANCE.stDInitAdsdk("api");
    }

    @NotNull
    @Override
    public AdSp source() {
        // Source id 4 is the same number that ends the route path.
        return AdSp.Companion.from(4);
    }

    @NotNull
    @Override
    public Observable<AdRender<?>> loadAd(@NotNull Context context, @NotNull AdMeta adMeta) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adMeta, "adMeta");
        ApiRender render;
        // Type "3" gets a video render and "-1" gets a cover render; "0" and every other type,
        // including unknown ones, fall back to ApiFallbackRender.
        switch (adMeta.getType()) {
            case "3":
                render = new ApiVideoRender(context, adMeta);
                break;

            case "0":
                render = new ApiFallbackRender(context, adMeta);
                break;

            case "-1":
                render = new ApiCoverRender(context, adMeta);
                break;

            default:
                render = new ApiFallbackRender(context, adMeta);
                break;
        }

        // Creating the observable does no work; loadData runs only when someone subscribes, and it
        // runs again on the same render for each new subscriber.
        Observable<AdRender<?>> create = Observable.create(new AdLoadSubscriber<>(render));
        Intrinsics.checkNotNullExpressionValue(create, "Observable.create { emit…)\n            }\n        }");
        return create;
    }
}
