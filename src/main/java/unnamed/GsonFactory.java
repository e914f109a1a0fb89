/*
 * Dagger factory that supplies Gson by calling the module's provideGson on every get call.
 */
package unnamed;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {
  public final AppModule2 module;

  public GsonFactory(AppModule2 module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static GsonFactory create(AppModule2 module) {
    return new GsonFactory(module);
  }

  public static Gson provideGson(AppModule2 instance) {
    // A null from the module fails here with a NullPointerException carrying this message, instead
    // of being injected.
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
