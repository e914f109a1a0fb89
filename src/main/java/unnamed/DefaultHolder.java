/*
 * Shared BaseHolder exposed as INSTANCE, built by passing null to the parent constructor.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DefaultHolder extends BaseHolder {
    @NotNull
    public static final DefaultHolder INSTANCE = new DefaultHolder();

    public DefaultHolder() {
        super(null);
    }
}
