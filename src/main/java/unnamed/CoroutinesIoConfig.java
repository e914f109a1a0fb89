/*
 * Holds the system-property name for coroutine IO parallelism.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;


public final class CoroutinesIoConfig {
  @NotNull
  public static final String IO_PARALLELISM_PROPERTY_NAME = "kotlinx.coroutines.io.parallelism";
}
