/*
 * Three string constants naming job states: CREATED, RUNNING and SUSPENDED.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class JobStates {
    @NotNull
    public static final String CREATED = "CREATED";

    @NotNull
    public static final String RUNNING = "RUNNING";

    @NotNull
    public static final String SUSPENDED = "SUSPENDED";
}
