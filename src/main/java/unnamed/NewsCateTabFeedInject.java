/*
 * Static setter that writes a feed loader straight into the fragment's tabLoader field, replacing
 * any loader that field already held.
 */
package unnamed;

import com.tz.gg.zz.nfs.NewsCateTabFeedFragment;
import com.tz.gg.zz.nfs.NewsFeedLoader;

/**
 * Sets NewsCateTabFeedFragment's @Inject members (Dagger's NewsCateTabFeedFragment_MembersInjector).
 */
public final class NewsCateTabFeedInject {
    private NewsCateTabFeedInject() {
    }

    public static void injectTabLoader(NewsCateTabFeedFragment instance, NewsFeedLoader.FeedApi tabLoader) {
        instance.tabLoader = tabLoader;
    }
}
