/*
 * Dagger factory that supplies an ActivityProvider from a BaiduSdkCateFeedsModule; get() and the
 * static helper both ask the module's provideActivityProvider method for the value.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityProviderFactory implements Factory<ActivityProvider> {
  public final BaiduSdkCateFeedsModule module;

  public ActivityProviderFactory(BaiduSdkCateFeedsModule module) {
    this.module = module;
  }

  public static ActivityProviderFactory create(BaiduSdkCateFeedsModule module) {
    return new ActivityProviderFactory(module);
  }

  public static ActivityProvider provideActivityProvider(BaiduSdkCateFeedsModule instance) {
    // A null from the module throws NullPointerException with this message instead of being passed
    // on.
    return Preconditions.checkNotNull(instance.provideActivityProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ActivityProvider get() {
    return provideActivityProvider(module);
  }
}
