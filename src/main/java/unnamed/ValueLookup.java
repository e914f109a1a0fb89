/*
 * Contract for looking up a string by key, where the caller supplies the value to use when the key
 * gives nothing.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract interface ValueLookup
{
@NotNull public abstract String getValue(@NotNull String key, @NotNull String defaultValue);
}
