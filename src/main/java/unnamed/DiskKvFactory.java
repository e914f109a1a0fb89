/*
 * Subclasses decide how createDiskKv builds the DiskKv it returns.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class DiskKvFactory {
    @NotNull
    public abstract DiskKv createDiskKv();
}
