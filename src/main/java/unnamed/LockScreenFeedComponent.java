package unnamed;

import com.tz.gg.zz.nfs.NewsFeedFragment;
import com.tz.gg.zz.nfs.NewsFeedLoader;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger component of the lock-screen news feed, built from ActivityModule: the feed server's
 * pages, the lock-screen analytics and the fragment's view-model factory.
 */
public final class LockScreenFeedComponent {
    public Provider<ActivityProvider> activityProvider;
    public Provider<NewsFeedLoader.FeedApi> loaderProvider;
    public Provider<MsgConfigs.NewsTabListener> analyseProvider;
    public Provider<NewsFeedFragment.NewsViewModelFactory> viewModelFactoryProvider;

    public LockScreenFeedComponent(ActivityModule module) {
        initialize(module);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(ActivityModule module) {
        this.activityProvider = module::provideActivityProvider;
        this.loaderProvider = DoubleCheck.provider(module::provideFeedLoader);
        this.analyseProvider = (Provider) DoubleCheck.provider(LockScreenFeedAnalyseFactory.create());
        this.viewModelFactoryProvider = DoubleCheck.provider(NewsViewModelFactoryProvider.create(this.loaderProvider, this.analyseProvider, this.activityProvider));
    }

    public void inject(NewsFeedFragment fragment) {
        NewsFeedFragmentInjector.injectVmFactory(fragment, this.viewModelFactoryProvider.get());
        NewsFeedFragmentInjector.injectAnalyse(fragment, this.analyseProvider.get());
    }

    public static final class Builder {
        public ActivityModule module;

        public Builder lockScreenFeedModule(ActivityModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public LockScreenFeedComponent build() {
            Preconditions.checkBuilderRequirement(this.module, ActivityModule.class);
            return new LockScreenFeedComponent(this.module);
        }
    }
}
