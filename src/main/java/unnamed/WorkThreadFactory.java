/*
 * Supplies a HandlerThread through Dagger's Factory interface by asking the held module for one on
 * every get call. A null result from the module is rejected with an exception that carries the
 * non-null provider message.
 */
package unnamed;

import android.os.HandlerThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkThreadFactory implements Factory<HandlerThread> {
  public final AppModule2 module;

  public WorkThreadFactory(AppModule2 module) {
    this.module = module;
  }

  @Override
  public HandlerThread get() {
    return provideWorkThread(module);
  }

  public static WorkThreadFactory create(AppModule2 module) {
    return new WorkThreadFactory(module);
  }

  public static HandlerThread provideWorkThread(AppModule2 instance) {
    return Preconditions.checkNotNull(instance.provideWorkThread(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
