package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CateTabFactory implements Factory<String> {
  public final ActivityProvider module;

  public CateTabFactory(ActivityProvider module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideCateTab(module);
  }

  public static CateTabFactory create(ActivityProvider module) {
    return new CateTabFactory(module);
  }

  /**
   * Throws a NullPointerException with this message if the module returns null.
   */
  public static String provideCateTab(ActivityProvider instance) {
    return Preconditions.checkNotNull(instance.provideCateTab(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
