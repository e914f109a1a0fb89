/*
 * Sends lazily built messages to VLog at debug, info, warn and error levels. Each function first
 * compares VLog's current level with its own through considerLog, and only then invokes the
 * message supplier and converts the result to text, so the supplier costs nothing when that level
 * is off. A null result is passed on as null text. The error overload that takes a throwable also
 * logs its stack trace.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.dn.vi.app.cm.log.VLog;

public final class LogUtilsKt {
    /**
     * Logs when the current level is at or below level; the levels used here are debug 1, info 2,
     * warn 3 and error 4.
     */
    public static final boolean considerLog(int level) {
        return VLog.getLogLevel() <= level;
    }

    /**
     * The supplier runs once and its text is reused for both the message and the stack trace.
     */
    public static final void error(@Nullable Throwable throwable, @NotNull Function0<? extends Object> message) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (considerLog(4)) {
            Object value = message.invoke();
            String text = value != null ? value.toString() : null;
            VLog.e(text);
            // The stack trace is logged with the same text, and only when throwable is non-null.
            if (throwable != null) {
                VLog.printErrStackTrace(throwable, text);
            }
        }
    }

    /**
     * Example: with VLog at level 3, info (2) and debug (1) are skipped without invoking their
     * suppliers, while warn (3) and error (4) log.
     */
    public static final void info(@NotNull Function0<? extends Object> message) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (considerLog(2)) {
            Object value = message.invoke();
            VLog.i(value != null ? value.toString() : null);
        }
    }

    public static final void debug(@NotNull Function0<? extends Object> message) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (considerLog(1)) {
            Object value = message.invoke();
            VLog.d(value != null ? value.toString() : null);
        }
    }

    public static final void warn(@NotNull Function0<? extends Object> message) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (considerLog(3)) {
            Object value = message.invoke();
            VLog.w(value != null ? value.toString() : null);
        }
    }

    /**
     * Same as the throwable overload, but never prints a stack trace.
     */
    public static final void error(@NotNull Function0<? extends Object> message) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (considerLog(4)) {
            Object value = message.invoke();
            VLog.e(value != null ? value.toString() : null);
        }
    }
}
