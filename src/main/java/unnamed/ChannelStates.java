/*
 * Integer codes for channel states (empty 0, waiting 1, closed 2) plus one shared RESUME_TOKEN
 * Symbol instance.
 */
package unnamed;

import kotlin.jvm.JvmField;
import org.jetbrains.annotations.NotNull;


public final class ChannelStates {
    public static final int STATE_EMPTY = 0;
    public static final int STATE_CLOSED = 2;
    public static final int STATE_WAITING = 1;
    @NotNull
    @JvmField
    public static final Symbol RESUME_TOKEN = new Symbol("RESUME_TOKEN");

    public static void getRESUME_TOKEN$annotations() {
    }
}
