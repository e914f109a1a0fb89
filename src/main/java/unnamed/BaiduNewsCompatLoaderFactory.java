/*
 * A factory that builds a BaiduNewsCompatLoader from three providers: the category, the context
 * and the Baidu app id. The static create wraps the providers, and newInstance builds a loader
 * directly from plain values.
 */
package unnamed;

import android.content.Context;

import com.tz.gg.zz.nfs.baidu.BaiduNewsCompatLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Every get() builds a new loader from the providers' current values.
 */
public final class BaiduNewsCompatLoaderFactory implements Factory<BaiduNewsCompatLoader> {
  public final Provider<String> cateProvider;
  public final Provider<Context> contextProvider;
  public final Provider<String> baiduIdProvider;

  public BaiduNewsCompatLoaderFactory(Provider<String> cateProvider, Provider<Context> contextProvider, Provider<String> baiduIdProvider) {
    this.cateProvider = cateProvider;
    this.contextProvider = contextProvider;
    this.baiduIdProvider = baiduIdProvider;
  }

  @Override
  public BaiduNewsCompatLoader get() {
    // Each provider is read in the constructor's order: category, then context, then id.
    return newInstance(cateProvider.get(), contextProvider.get(), baiduIdProvider.get());
  }

  public static BaiduNewsCompatLoaderFactory create(Provider<String> cateProvider, Provider<Context> contextProvider, Provider<String> baiduIdProvider) {
    return new BaiduNewsCompatLoaderFactory(cateProvider, contextProvider, baiduIdProvider);
  }

  /**
   * Category and id are both Strings, so swapping them still compiles, and the order must match
   * the loader's constructor.
   */
  public static BaiduNewsCompatLoader newInstance(String cate, Context context, String baiduId) {
    return new BaiduNewsCompatLoader(cate, context, baiduId);
  }
}
