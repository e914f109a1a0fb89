/*
 * Exposes one shared instance through INSTANCE; the class declares no state.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class InstanceHolder {
    public static final @NotNull
    InstanceHolder INSTANCE = new InstanceHolder();
}
