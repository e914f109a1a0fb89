package unnamed;

import javax.inject.Inject;

/**
 * Forwards news tab events to logging and analytics. tabTag is stored but is not included in any
 * event.
 */
public final class NewsTabCallback implements NewsTabFragment.NewsTabListener {
    @NotNull2
    public final String tabTag;

    @Inject
    public NewsTabCallback(@NotNull2 String str) {
        RuntimeChecks.checkNotNullParameter(str, "tabTag");
        this.tabTag = str;
    }

    @NotNull2
    public final String getTabTag() {
        return this.tabTag;
    }

    @Override
    public void onAdsShow(@Nullable2 Object obj) {
        AdAnalytics.sendEvent("news_ad_show", AdMetaParams.toTypeMap(obj));
    }

    @Override
    public void onAdsClicked(@Nullable2 Object obj) {
        AdAnalytics.sendEvent("news_ad_click", AdMetaParams.toTypeMap(obj));
    }

    @Override
    public void onCreate(@NotNull2 String str) {
        RuntimeChecks.checkNotNullParameter(str, "cate");
        // The same name goes both to the log and to analytics.
        AppLogger.log().i("news_screen_show");
        AdAnalytics.INSTANCE.sendEvent("news_screen_show");
    }

    /**
     * Refresh start and success are not reported.
     */
    @Override
    public void onRefreshSuccess() {
    }

    @Override
    public void onRefreshStart() {
    }

    @Override
    public void onClickDetail() {
        AppLogger.log().i("news_info_click");
        AdAnalytics.INSTANCE.sendEvent("news_info_click");
    }

    @Override
    public void onDestroy(@NotNull2 String str) {
        // Only checks its argument. Nothing is logged or sent on destroy.
        RuntimeChecks.checkNotNullParameter(str, "cate");
    }
}
