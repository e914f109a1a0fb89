/*
 * A Dagger module that returns the ActivityProvider given at construction, and a feed API whose
 * two calls go straight to the NewsFeedLoader singleton.
 */
package unnamed;

import com.tz.gg.zz.nfs.NewsFeedLoader;

import dagger.Module;
import dagger.Provides;
import io.reactivex.rxjava3.core.Observable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * The lock-screen feed's module: the activity it shows in, and the feed server's news pages.
 */
@Module
public final class ActivityModule {
    public final ActivityProvider activityProvider;

    public ActivityModule(@NotNull ActivityProvider activityProvider) {
        // A null provider fails here with an exception, so the module never holds null.
        Intrinsics.checkNotNullParameter(activityProvider, "activityProvider");
        this.activityProvider = activityProvider;
    }

    @Provides
    @NotNull
    public final ActivityProvider provideActivityProvider() {
        return this.activityProvider;
    }

    @Provides
    @NotNull
    public final NewsFeedLoader.FeedApi provideFeedLoader() {
        // A new anonymous FeedApi is built on each call; it holds no state of its own.
        return new NewsFeedLoader.FeedApi() {
            @Override
            public Observable<List<NewsArticle>> loadFeeds(int page, int pageSize) {
                // Only page is passed on, and pageSize goes unused, so a caller's page size does
                // not change what is loaded.
                return NewsFeedLoader.INSTANCE.loadFeeds(page);
            }

            @Override
            public Observable<List<CateItem>> loadCateList() {
                return NewsFeedLoader.INSTANCE.loadCateList();
            }
        };
    }
}
