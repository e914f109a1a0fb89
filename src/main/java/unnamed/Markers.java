/*
 * Holds three shared Symbol sentinels, NULL, UNINITIALIZED and DONE, each created once when the
 * class loads.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class Markers {

    @NotNull
    public static final Symbol NULL = new Symbol("NULL");

    @NotNull
    public static final Symbol UNINITIALIZED = new Symbol("UNINITIALIZED");

    @NotNull
    public static final Symbol DONE = new Symbol("DONE");
}
