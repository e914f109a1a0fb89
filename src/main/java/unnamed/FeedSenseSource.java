package unnamed;

import io.reactivex.rxjava3.core.Observable;
import org.jetbrains.annotations.NotNull;

/**
 * Where a news page gets its feed builder from: the category pages (ActivityFeedSenseProvider) and
 * the lock screen (LockScreenFeedSenseProvider).
 */
public interface FeedSenseSource {
    @NotNull
    Observable<NewsFeedBuilder> getFeedSenseBuild();
}
