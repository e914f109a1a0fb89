/*
 * Static setters that store a view-model factory and a page-event listener straight into a
 * fragment's fields; each call overwrites what that field held before.
 */
package unnamed;

import com.tz.gg.zz.nfs.NewsFeedFragment;

/**
 * Sets NewsFeedFragment's @Inject members (Dagger's NewsFeedFragment_MembersInjector).
 */
public final class NewsFeedFragmentInjector {
    private NewsFeedFragmentInjector() {
    }

    public static void injectVmFactory(NewsFeedFragment instance, NewsFeedFragment.NewsViewModelFactory vmFactory) {
        instance.vmFactory = vmFactory;
    }

    public static void injectAnalyse(NewsFeedFragment instance, MsgConfigs.NewsTabListener analyse) {
        instance.analyse = analyse;
    }
}
