/*
 * Dagger factory for the category tab string. Both get() and the static provideCateTab ask the
 * module for the value and throw a NullPointerException if it returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CateTabFactory2 implements Factory<String> {
  public final AppModule module;

  public CateTabFactory2(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideCateTab(module);
  }

  public static CateTabFactory2 create(AppModule module) {
    return new CateTabFactory2(module);
  }

  public static String provideCateTab(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideCateTab(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
