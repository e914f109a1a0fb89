/*
 * A Dagger factory that gets the category tab string from the module each time get is called.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CateTabFactory implements Factory<String> {
  public final BaiduSdkCateFeedsModule module;

  public CateTabFactory(BaiduSdkCateFeedsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideCateTab(module);
  }

  public static CateTabFactory create(BaiduSdkCateFeedsModule module) {
    return new CateTabFactory(module);
  }

  public static String provideCateTab(BaiduSdkCateFeedsModule instance) {
    // A null from the module becomes a NullPointerException with the given message, so callers
    // never receive null.
    return Preconditions.checkNotNull(instance.provideCateTab(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
