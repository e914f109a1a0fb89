/*
 * Wires one category's feed from a single CateTabModule. The tab string feeds the loader and the
 * analytics providers, and those two plus the activity provider feed the view-model factory.
 * Create it with Builder, which needs a module, then call inject on each fragment.
 */
package unnamed;

import com.tz.gg.zz.nfs.NewsFeedFragment;
import com.tz.gg.zz.nfs.NewsFeedLoader;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger component of one category's news feed, built from CateTabModule: the category's pages
 * (TabNewsFeedRepository), its analytics (NewsTabCallback) and the fragment's view-model factory.
 */
public final class CatedFeedComponent {
    public Provider<String> tabProvider;
    public Provider<ActivityProvider> activityProvider;
    public Provider<NewsFeedLoader.FeedApi> loaderProvider;
    public Provider<MsgConfigs.NewsTabListener> analyseProvider;
    public Provider<NewsFeedFragment.NewsViewModelFactory> viewModelFactoryProvider;

    public CatedFeedComponent(CateTabModule module) {
        initialize(module);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(CateTabModule module) {
        // The tab is read from the module on every request and is never cached here.
        this.tabProvider = module::provideCateTab;
        this.activityProvider = ActivityProviderFactory4.create(module);
        // DoubleCheck makes the loader a single instance per component, shared by every consumer.
        this.loaderProvider = (Provider) DoubleCheck.provider(ProvidedStringFactory.create(this.tabProvider));
        this.analyseProvider = (Provider) DoubleCheck.provider(DsFactory.create(this.tabProvider));
        // This must run after the three providers above are assigned, because it captures them
        // when it is created.
        this.viewModelFactoryProvider = DoubleCheck.provider(NewsViewModelFactoryProvider.create(this.loaderProvider, this.analyseProvider, this.activityProvider));
    }

    public void inject(NewsFeedFragment fragment) {
        // Analytics comes from the same cached provider the view-model factory draws on, so both
        // hold one instance.
        NewsFeedFragmentInjector.injectVmFactory(fragment, this.viewModelFactoryProvider.get());
        NewsFeedFragmentInjector.injectAnalyse(fragment, this.analyseProvider.get());
    }

    public static final class Builder {
        public CateTabModule module;

        public Builder catedFeedModule(CateTabModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public CatedFeedComponent build() {
            // Throws IllegalStateException if catedFeedModule was never called.
            Preconditions.checkBuilderRequirement(this.module, CateTabModule.class);
            return new CatedFeedComponent(this.module);
        }
    }
}
