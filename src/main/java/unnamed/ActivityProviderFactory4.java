/*
 * Dagger factory that supplies an ActivityProvider from the given CateTabModule; get() and the
 * static helper both go through provideActivityProvider, which rejects a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityProviderFactory4 implements Factory<ActivityProvider> {
  public final CateTabModule module;

  public ActivityProviderFactory4(CateTabModule module) {
    this.module = module;
  }

  @Override
  public ActivityProvider get() {
    return provideActivityProvider(module);
  }

  public static ActivityProviderFactory4 create(CateTabModule module) {
    return new ActivityProviderFactory4(module);
  }

  public static ActivityProvider provideActivityProvider(CateTabModule instance) {
    // A null from the module throws NullPointerException with this message, because the module
    // method is not declared @Nullable.
    return Preconditions.checkNotNull(instance.provideActivityProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
