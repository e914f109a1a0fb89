/*
 * Supplies a Context to Dagger by asking AppModule2 for it on every get call; the static
 * provideContext turns a null result into a NullPointerException with a fixed message instead of
 * returning null.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  public final AppModule2 module;

  public ContextFactory(AppModule2 module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ContextFactory create(AppModule2 module) {
    return new ContextFactory(module);
  }

  public static Context provideContext(AppModule2 instance) {
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
