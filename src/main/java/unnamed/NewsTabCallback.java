/*
 * Listener for a news tab's lifecycle and ad callbacks that turns them into analytics events. Ad
 * show and click send the ad object's metadata as converted by AdMetaParams.toTypeMap. Screen
 * creation and detail clicks send a named event and also write it to the app log. The refresh
 * callbacks and onDestroy do nothing, and none of the listener methods reads the stored tab tag.
 */
package unnamed;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NewsTabCallback implements MsgConfigs.NewsTabListener {
    @NotNull
    public final String tabTag;

    @Inject
    public NewsTabCallback(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "tabTag");
        this.tabTag = str;
    }

    @NotNull
    public final String getTabTag() {
        return this.tabTag;
    }

    @Override
    public void onAdsShow(@Nullable Object obj) {
        // obj is nullable and is passed unchanged to toTypeMap, which builds the event parameters.
        AdAnalytics.sendEvent("news_ad_show", AdMetaParams.toTypeMap(obj));
    }

    @Override
    public void onAdsClicked(@Nullable Object obj) {
        AdAnalytics.sendEvent("news_ad_click", AdMetaParams.toTypeMap(obj));
    }

    @Override
    public void onCreate(@NotNull String str) {
        // The category is only checked for null. It is neither logged nor sent with the event.
        Intrinsics.checkNotNullParameter(str, "cate");
        AppLogger.INSTANCE.getLog().i("news_screen_show");
        AdAnalytics.INSTANCE.sendEvent("news_screen_show");
    }

    @Override
    public void onRefreshSuccess() {
    }

    @Override
    public void onRefreshStart() {
    }

    @Override
    public void onClickDetail() {
        AppLogger.INSTANCE.getLog().i("news_info_click");
        AdAnalytics.INSTANCE.sendEvent("news_info_click");
    }

    @Override
    public void onDestroy(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "cate");
    }
}
