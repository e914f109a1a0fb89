/*
 * Routes the news service interface to ToutiaoNewsHolder. initSdk passes the partner, key, app id
 * and debug flag on unchanged. getNews returns the holder's content fragment host for the six ad
 * code ids.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tz.gg.thrid.ttnews.ToutiaoNews;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Describe: 头条新闻 Provider, over ToutiaoNewsHolder.
 */
@Route(path = "/toutiaonews/news")
public final class ToutiaoNewsProvider implements ToutiaoNews {

    /**
     * Left empty: the router's own init does no setup, so the SDK starts only through initSdk.
     */
    @Override
    public void init(@Nullable Context context) {

    }

    @Override
    public void initSdk(@NotNull Context context, @NotNull String partner, @NotNull String secureKey, @NotNull String appId, boolean debug) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Only the context is null-checked here; the string arguments reach the holder without a
        // check.
        ToutiaoNewsHolder.initSdk(context, partner, secureKey, appId, debug);
    }

    @NotNull
    @Override
    public ContentFragmentHost getNews(@NotNull String adNewsListCodeId, @NotNull String adNewsFirstCodeId, @NotNull String adNewsSecondCodeId,
                                       @NotNull String adVideoFirstCodeId, @NotNull String adVideoSecondCodeId, @NotNull String adRelatedCodeId) {
        return ToutiaoNewsHolder.INSTANCE.getNews(adNewsListCodeId, adNewsFirstCodeId, adNewsSecondCodeId, adVideoFirstCodeId,
                adVideoSecondCodeId, adRelatedCodeId);
    }
}
