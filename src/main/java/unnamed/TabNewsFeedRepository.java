/*
 * Feed source tied to the one tab name it is built with, which dependency injection can supply.
 * Category lists come straight from the shared NewsFeedLoader, and feed requests ask that loader
 * for this tab's feed.
 */
package unnamed;

import com.tz.gg.zz.nfs.NewsFeedLoader;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@ScopeMarker
public final class TabNewsFeedRepository implements NewsFeedLoader.FeedApi {
    public final String tab;

    @Inject
    public TabNewsFeedRepository(@NotNull String tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        this.tab = tab;
    }

    @Override
    @NotNull
    public Observable<List<CateItem>> loadCateList() {
        return NewsFeedLoader.INSTANCE.loadCateList();
    }

    @Override
    @NotNull
    public Observable<List<NewsArticle>> loadFeeds(int page, int pageSize) {
        return NewsFeedLoader.INSTANCE.loadFeedsWithTab(this.tab);
    }


}
