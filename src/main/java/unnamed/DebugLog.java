/*
 * Static wrappers over one logger scoped "dds:monitor". Plain messages go out at debug level, and
 * the two-argument form logs the message together with the throwable's stack trace.
 */
package unnamed;

import com.dn.vi.app.cm.log.VLog;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Debug log of the screen and keyguard monitors.
 */
public final class DebugLog {
    private static final VLog.Logger log = VLog.scoped("dds:monitor");

    private DebugLog() {
    }

    public static void log(@NotNull String msg) {
        log.d(msg);
    }

    public static void log(@NotNull String msg, @Nullable Throwable e) {
        log.printErrStackTrace(e, msg);
    }
}
