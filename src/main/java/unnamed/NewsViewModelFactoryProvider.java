/*
 * Dagger factory for NewsFeedFragment.NewsViewModelFactory. It holds three providers and, on each
 * get, resolves them in order (feed API, tab listener, activity provider). It then builds a new
 * factory from the results through newInstance.
 */
package unnamed;

import com.tz.gg.zz.nfs.NewsFeedFragment;
import com.tz.gg.zz.nfs.NewsFeedLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsViewModelFactoryProvider implements Factory<NewsFeedFragment.NewsViewModelFactory> {

    /**
     * The providers are resolved only inside get, so each call may receive fresh dependencies,
     * depending on each provider's scope.
     */
    public final Provider<NewsFeedLoader.FeedApi> loaderProvider;
    public final Provider<MsgConfigs.NewsTabListener> factoryProvider;
    public final Provider<ActivityProvider> activityProvider;

    public NewsViewModelFactoryProvider(Provider<NewsFeedLoader.FeedApi> loaderProvider,
                                        Provider<MsgConfigs.NewsTabListener> factoryProvider,
                                        Provider<ActivityProvider> activityProvider) {
        this.loaderProvider = loaderProvider;
        this.factoryProvider = factoryProvider;
        this.activityProvider = activityProvider;
    }

    public static NewsViewModelFactoryProvider create(Provider<NewsFeedLoader.FeedApi> loaderProvider,
                                                      Provider<MsgConfigs.NewsTabListener> factoryProvider,
                                                      Provider<ActivityProvider> activityProvider) {
        return new NewsViewModelFactoryProvider(loaderProvider, factoryProvider, activityProvider);
    }


    @Override
    public NewsFeedFragment.NewsViewModelFactory get() {
        return newInstance(loaderProvider.get(), factoryProvider.get(), activityProvider.get());
    }

    /**
     * Static constructor shared by get and by callers that already hold the three dependencies;
     * create, by contrast, only wraps providers.
     */
    public static NewsFeedFragment.NewsViewModelFactory newInstance(NewsFeedLoader.FeedApi loader, MsgConfigs.NewsTabListener factory, ActivityProvider activity) {
        return new NewsFeedFragment.NewsViewModelFactory(loader, factory, activity);
    }
}
