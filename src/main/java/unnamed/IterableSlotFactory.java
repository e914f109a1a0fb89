package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IterableSlotFactory implements Factory<String> {
  public final AppModule module;

  public IterableSlotFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideBaiduId(module);
  }

  public static IterableSlotFactory create(AppModule module) {
    return new IterableSlotFactory(module);
  }

  public static String provideBaiduId(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideBaiduId(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
