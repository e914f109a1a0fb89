/*
 * Supplies kotlinx.coroutines with a fallback factory for the Main dispatcher. Its load priority
 * of -1 ranks it below factories that report a higher priority. The dispatcher it creates is a
 * MissingMainDispatcher built with null arguments.
 */
package unnamed;

import kotlinx.coroutines.InternalCoroutinesApi;
import java.util.List;

import kotlinx.coroutines.internal.MainDispatcherFactory;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

@InternalCoroutinesApi
public final class AndroidMainDispatcherFactory implements MainDispatcherFactory {
  @NotNull
  public static final AndroidMainDispatcherFactory INSTANCE = new AndroidMainDispatcherFactory();

  @Override // kotlinx.coroutines.internal.MainDispatcherFactory
  public int getLoadPriority() {
    return -1;
  }

  @Override // kotlinx.coroutines.internal.MainDispatcherFactory
  @NotNull
  public MainDispatcherBase createDispatcher(@NotNull List<? extends MainDispatcherFactory> list) {
    // default-argument constructor: mask 2 leaves the second argument at its default
    return new MissingMainDispatcher(null, null, 2, null);
  }

  @Override // kotlinx.coroutines.internal.MainDispatcherFactory
  @Nullable
  public String hintOnError() {
    // Gives no custom hint and uses the interface's default one.
    return MainDispatcherFactory.DefaultImpls.hintOnError(this);
  }
}
