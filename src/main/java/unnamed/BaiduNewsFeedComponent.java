/*
 * Wires a component that injects a NewsFeedFragment with a view-model factory and an analysis
 * listener. The Builder requires an AppModule, and the constructor then builds the providers in
 * dependency order. App id, context and slot id feed a cached loader. The loader, the listener and
 * the activity provider then feed a cached view-model factory.
 */
package unnamed;

import android.content.Context;

import com.tz.gg.zz.nfs.NewsFeedFragment;
import com.tz.gg.zz.nfs.baidu.BaiduNewsCompatLoader;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaiduNewsFeedComponent implements NewsFeedComponent2 {
  public Provider<ActivityProvider> analyticsProvider;
  public Provider<MsgConfigs.NewsTabListener> analyseProvider;
  public Provider<String> appIdProvider;
  public Provider<Context> contextProvider;
  public Provider<BaiduNewsCompatLoader> loaderProvider;
  public Provider<String> slotIdProvider;
  public Provider<NewsFeedFragment.NewsViewModelFactory> viewModelFactoryProvider;

  public BaiduNewsFeedComponent(AppModule appModule) {
    initialize(appModule);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider must exist before the create call that takes it, or that call
   * would receive null.
   */
  private void initialize(AppModule appModule) {
    this.appIdProvider = CateTabFactory2.create(appModule);
    this.contextProvider = ActivityContextFactory2.create(appModule);
    this.slotIdProvider = IterableSlotFactory.create(appModule);
    // DoubleCheck caches the first result, so every get() on this component returns the same
    // loader.
    this.loaderProvider = DoubleCheck.provider(BaiduNewsCompatLoaderFactory.create(this.appIdProvider, this.contextProvider, this.slotIdProvider));
    // The raw Provider cast fits the factory's generic type to this field's listener type.
    this.analyseProvider = (Provider) DoubleCheck.provider(LockScreenFeedAnalyseFactory.create());
    this.analyticsProvider = ActivityProviderFactory2.create(appModule);
    this.viewModelFactoryProvider = DoubleCheck.provider(NewsViewModelFactoryProvider.create((Provider) this.loaderProvider, this.analyseProvider, this.analyticsProvider));
  }

  @Override
  public void inject(NewsFeedFragment fragment) {
    injectMembers(fragment);
  }

  private NewsFeedFragment injectMembers(NewsFeedFragment newsFeedFragment) {
    // Both values come from cached providers, so every fragment injected by one component gets the
    // same instances.
    NewsFeedFragmentInjector.injectVmFactory(newsFeedFragment, this.viewModelFactoryProvider.get());
    NewsFeedFragmentInjector.injectAnalyse(newsFeedFragment, this.analyseProvider.get());
    return newsFeedFragment;
  }

  public static final class Builder {
    public AppModule module;

    public Builder() {
    }

    public Builder baiduSdkFeedsModule(AppModule appModule) {
      // A null module throws here, at configuration time, rather than later.
      this.module = (AppModule) Preconditions.checkNotNull(appModule);
      return this;
    }

    public NewsFeedComponent2 build() {
      // Throws if baiduSdkFeedsModule was never called.
      Preconditions.checkBuilderRequirement(this.module, AppModule.class);
      return new BaiduNewsFeedComponent(this.module);
    }
  }
}
