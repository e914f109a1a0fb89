/*
 * Fluent builder that produces the news-feed fragment for a screen. The setters record a web URL,
 * channel id, lock-screen flag and optional Baidu config, and build reads them once. A non-empty
 * URL yields a web fragment from the router. Otherwise build creates a NewsFeedFragment injected
 * by one of four components, chosen by whether a channel id is set and whether both the Baidu
 * config and the SDK are present.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mobads.AppActivity;
import com.dn.vi.app.base.app.ContextProviderKt;
import com.dn.vi.app.base.app.ViFragment;
import com.tz.gg.zz.nfs.NewsFeedFragment;
import com.tz.gg.zz.nfs.baidu.BaiduNewsPrecondition;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NewsFeedBuilder {

    public boolean lockScreen;

    /**
     * Empty means no category, so build uses the general feed instead of a category feed.
     */
    public String channelId = "";

    /**
     * Empty means feed mode; any non-empty value makes build return a web fragment and ignore
     * every other setting.
     */
    public String webUrl = "";

    @Nullable
    public SafeAppConfig baiduConfig;
    @NotNull
    public Context context;
    @NotNull
    public FeedOpener feedOpener;


    public NewsFeedBuilder(@NotNull Context context, @NotNull FeedOpener feedOpener) {
        Intrinsics.checkNotNullParameter(context, "activity");
        Intrinsics.checkNotNullParameter(feedOpener, "feedOpener");
        this.context = context;
        this.feedOpener = feedOpener;
    }

    /**
     * Injects the fragment through the lock-screen feed component; only the default, non-category
     * feed uses it.
     */
    private final void injectLockScreen(NewsFeedFragment fragment, ActivityProvider activityProvider) {
        LockScreenFeedComponent.builder().lockScreenFeedModule(new ActivityModule(activityProvider)).build().inject(fragment);
    }

    // Default-argument bridge: bit 4 of the mask drops the given opener.
    public static NewsFeedFragment createCategoryFeedWithDefaults(NewsFeedBuilder builder, String catId, Context context, FeedOpener feedOpener, SafeAppConfig config, int mask, Object marker) {
        return builder.createCategoryFeed(catId, context, (mask & 4) != 0 ? (FeedOpener) null : feedOpener, config);
    }

    private final NewsFeedFragment createCategoryFeed(String catId, Context context, FeedOpener feedOpener, SafeAppConfig config) {
        NewsFeedFragment result = new NewsFeedFragment();
        // The category id, the context as an activity provider and the config's app id go into the
        // Baidu category module before injection.
        BaiduNewsComponent.builder().baiduSdkCateFeedsModule(new BaiduSdkCateFeedsModule(catId, ContextProviderKt.toActivityProvider(context), config.getAppId())).build().inject(result);
        // With no opener given, the injected opener is kept; either way it is wrapped in
        // FeedOpenerWrapper before being set back.
        FeedOpener opener = (feedOpener == null) ? result.getFeedOpener$NewsFeed_release() : feedOpener;
        result.setFeedOpener$NewsFeed_release(new FeedOpenerWrapper(opener));
        return result;
    }

    // Default-argument bridge: bit 4 of the mask drops the given opener.
    public static NewsFeedFragment createCategoryDefaultFeedWithDefaults(NewsFeedBuilder builder, String catId, Context context, FeedOpener feedOpener, int mask, Object marker) {
        // Unlike the Baidu variant, a dropped opener here leaves the injected opener unwrapped.
        return builder.createCategoryDefaultFeed(catId, context, (mask & 4) != 0 ? (FeedOpener) null : feedOpener);
    }

    @NotNull
    private final NewsFeedFragment createBaiduFeed(Context context, FeedOpener feedOpener, SafeAppConfig config) {
        NewsFeedFragment result = new NewsFeedFragment();
        BaiduNewsFeedComponent.builder().baiduSdkFeedsModule(new AppModule(ContextProviderKt.toActivityProvider(context), config.getAppId())).build().inject(result);
        FeedOpener opener = feedOpener == null ? result.getFeedOpener$NewsFeed_release() : feedOpener;
        result.setFeedOpener$NewsFeed_release(new FeedOpenerWrapper(opener));
        return result;
    }

    private final NewsFeedFragment createCategoryDefaultFeed(String catId, Context context, FeedOpener feedOpener) {
        NewsFeedFragment result = new NewsFeedFragment();
        CatedFeedComponent.builder().catedFeedModule(new CateTabModule(catId, ContextProviderKt.toActivityProvider(context))).build().inject(result);
        // A null opener keeps whatever injection set, and a given opener is set as is, not
        // wrapped. build always passes the non-null field, so null arrives only through the bridge
        // method.
        if (feedOpener != null) {
            result.setFeedOpener$NewsFeed_release(feedOpener);
        }
        return result;
    }

    private final NewsFeedFragment createDefaultFeed(Context context, FeedOpener feedOpener) {
        NewsFeedFragment result = new NewsFeedFragment();
        injectLockScreen(result, ContextProviderKt.toActivityProvider(context));
        // Same rule as the category default feed: a null opener keeps what lock-screen injection
        // set.
        if (feedOpener != null) {
            result.setFeedOpener$NewsFeed_release(feedOpener);
        }

        return result;
    }

    /**
     * 构成新闻卡处理模块用在Activity/Fragment中
     */
    @NotNull
    public final ViFragment build() {

        // TextUtils.isEmpty treats both null and "" as empty, so the feed path runs unless a URL
        // was set.
        if (TextUtils.isEmpty(webUrl)) {
            if (lockScreen) {
                // Runs before the fragment is chosen, so it applies to every feed variant.
                AppActivity.canLpShowWhenLocked(true);
            }

            SafeAppConfig cfg = baiduConfig;
            boolean safeCfg = cfg != null;

            Object feed = null;
            // A null or zero-length channel id counts as empty; a blank string such as " " does
            // not.
            boolean isChannelEmpty = true;
            if (channelId != null) {
                if (channelId.length() != 0) {
                    isChannelEmpty = false;
                }
            }

            if (isChannelEmpty) {
                // Needs both a config and the SDK at runtime. Example: with a config set but no
                // SDK, the lock-screen default feed is built.
                if (safeCfg && BaiduNewsPrecondition.INSTANCE.hasBaiduSDK()) {
                    feed = createBaiduFeed(this.context, this.feedOpener, cfg);
                }

                // createBaiduFeed does not return null, so this fallback runs only when the Baidu
                // branch was skipped.
                if (feed == null) {
                    feed = createDefaultFeed(this.context, this.feedOpener);
                }
            } else {
                String cid = channelId;
                if (safeCfg && BaiduNewsPrecondition.INSTANCE.hasBaiduSDK()) {
                    feed = createCategoryFeed(cid, this.context, this.feedOpener, cfg);
                }

                if (feed == null) {
                    feed = createCategoryDefaultFeed(cid, this.context, this.feedOpener);
                }
            }

            if (feed != null) {
                return (NewsFeedFragment) feed;
            } else {
                return this.createDefaultFeed(this.context, this.feedOpener);
            }
        } else {
            // Web mode: the router resolves the web page route with the URL as an extra, and the
            // navigation result is expected to be a ViFragment.
            Postcard postcard = ARouter.getInstance().build("/pipe/sense/web");
            Intrinsics.checkNotNullExpressionValue(postcard, "it");
            postcard.withString("webUrl", webUrl);
            Object navigation = postcard.navigation();
            ViFragment fragment = (ViFragment) (navigation instanceof ViFragment ? navigation : null);
            // Throws a NullPointerException when the route yields nothing or an object that is not
            // a ViFragment.
            Intrinsics.checkNotNull(fragment);
            return fragment;
        }
    }


    /**
     * 设置新闻卡的分类,即 tab,后续会将这块影响传进 Baidu sdk 中,而自定义的loader会用这个进行加载
     */
    @NotNull
    public final NewsFeedBuilder categoryChannelId(@NotNull String channel) {
        Intrinsics.checkNotNullParameter(channel, "channelId");
        channelId = channel;
        return this;
    }

    /**
     * 是否在锁屏主题显示
     */
    @NotNull
    public final NewsFeedBuilder showOnLockScreen(boolean show) {
        lockScreen = show;
        return this;
    }


    @NotNull
    public final NewsFeedBuilder useBaiduSdk(@NotNull SafeAppConfig config) {
        Intrinsics.checkNotNullParameter(config, "useBaidu");
        // Setting a config enables the Baidu feed paths, which still require hasBaiduSDK to be
        // true at build time.
        baiduConfig = config;
        return this;
    }

    @NotNull
    public final NewsFeedBuilder webFeedUrl(@NotNull String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        webUrl = url;
        return this;
    }
}
