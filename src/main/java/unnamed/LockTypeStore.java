/*
 * Holds a process-wide style configuration in a static atomic reference. The reference starts
 * empty, so its value is null until it is set.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import org.jetbrains.annotations.NotNull;


public final class LockTypeStore {
  @NotNull
  public static final LockTypeStore INSTANCE = new LockTypeStore();
  @NotNull
  public static AtomicReference<LockScreenConfig.StyleConfig> lockType = new AtomicReference<>();

  @NotNull
  public final AtomicReference<LockScreenConfig.StyleConfig> getLockType() {
    return lockType;
  }

  public final void setLockType(@NotNull AtomicReference<LockScreenConfig.StyleConfig> atomicReference) {
    // Replaces the holder itself, so references fetched earlier stop seeing later updates.
    lockType = atomicReference;
  }
}
