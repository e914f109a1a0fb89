/*
 * Dependency-injection component in Dagger's generated style that builds a provider graph from one
 * BaiduSdkCateFeedsModule and injects news feed fragments. The builder requires the module, and
 * the constructor calls initialize once. The two inject overloads fill a NewsFeedFragment with a
 * view-model factory and listener, or a NewsCateTabFeedFragment with a loader. Providers wrapped
 * in DoubleCheck return one lazily created instance per component, so all fragments injected by
 * one component share them.
 */
package unnamed;

import android.content.Context;

import com.tz.gg.zz.nfs.NewsCateTabFeedFragment;
import com.tz.gg.zz.nfs.NewsFeedFragment;
import com.tz.gg.zz.nfs.baidu.BaiduNewsCompatLoader;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaiduNewsComponent implements NewsFeedComponent {
   public Provider<String> contextNameProvider;
   public Provider<ActivityProvider> ppProvider;
   public Provider<Context> nppProvider;
   public Provider<String> baiduIdProvider;
   public Provider<BaiduNewsCompatLoader> ncrtProvider;
   public Provider<NewsFeedFragment.NewsViewModelFactory> vmProvider;
   public Provider<NewsTabCallback> cateSourceProvider;
   public Provider<MsgConfigs.NewsTabListener> analyseProvider;

   /**
    * Order matters: each provider must be assigned before any later factory takes it as an
    * argument, or that factory would capture null.
    */
   private void initialize(final BaiduSdkCateFeedsModule baiduSdkCateFeedsModuleParam) {
      this.contextNameProvider = CateTabFactory.create(baiduSdkCateFeedsModuleParam);
      this.nppProvider = ActivityContextFactory.create(baiduSdkCateFeedsModuleParam);
      this.ppProvider = ActivityProviderFactory.create(baiduSdkCateFeedsModuleParam);
      this.baiduIdProvider = BaiduIdFactory.create(baiduSdkCateFeedsModuleParam);
      // The loader is built from the context name, context and id providers and created once per
      // component.
      this.ncrtProvider = DoubleCheck.provider(BaiduNewsCompatLoaderFactory.create(this.contextNameProvider, this.nppProvider, this.baiduIdProvider));
      this.cateSourceProvider = DsFactory.create(this.contextNameProvider);
      // Caches the cate-source value and exposes it as the listener type through a raw cast. The
      // feed fragment and the view-model factory get the same object.
      this.analyseProvider = (Provider) DoubleCheck.provider(this.cateSourceProvider);
      // Created after its three inputs and cached once.
      this.vmProvider = DoubleCheck.provider(NewsViewModelFactoryProvider.create((Provider) this.ncrtProvider, this.analyseProvider, this.ppProvider));
   }

   private NewsCateTabFeedFragment injectTabFragment(NewsCateTabFeedFragment instance) {
      // The tab fragment gets the same loader instance the view-model factory uses.
      NewsCateTabFeedInject.injectTabLoader(instance, this.ncrtProvider.get());
      return instance;
   }

   public static BaiduNewsComponent.BaiduNewsComponentBuilder builder() {
      return new BaiduNewsComponent.BaiduNewsComponentBuilder();
   }

   private NewsFeedFragment injectFeedFragment(NewsFeedFragment instance) {
      NewsFeedFragmentInjector.injectVmFactory(instance, this.vmProvider.get());
      NewsFeedFragmentInjector.injectAnalyse(instance, this.analyseProvider.get());
      return instance;
   }

   @Override
   public void inject(NewsFeedFragment fragment) {
      this.injectFeedFragment(fragment);
   }

   @Override
   public void inject(NewsCateTabFeedFragment fragment) {
      this.injectTabFragment(fragment);
   }

   public BaiduNewsComponent(BaiduSdkCateFeedsModule baiduSdkCateFeedsModule) {
      this.initialize(baiduSdkCateFeedsModule);
   }

   public static final class BaiduNewsComponentBuilder {
      public BaiduSdkCateFeedsModule module;

      public BaiduNewsComponentBuilder() {
      }

      public BaiduNewsComponent.BaiduNewsComponentBuilder baiduSdkCateFeedsModule(BaiduSdkCateFeedsModule baiduSdkCateFeedsModule) {
         // A null module throws here rather than at build time.
         this.module = Preconditions.checkNotNull(baiduSdkCateFeedsModule);
         return this;
      }

      public NewsFeedComponent build() {
         // Throws if baiduSdkCateFeedsModule was never called, since the graph cannot be built
         // without it.
         Preconditions.checkBuilderRequirement(this.module, BaiduSdkCateFeedsModule.class);
         return new BaiduNewsComponent(this.module);
      }
   }
}
