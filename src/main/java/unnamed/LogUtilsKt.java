package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.dn.vi.app.cm.log.VLog;

public final class LogUtilsKt {
    /**
     * Logs when the current level is at or below i; the levels used here are debug 1, info 2, warn
     * 3 and error 4.
     */
    public static final boolean considerLog(int i) {
        return VLog.getLogLevel() <= i;
    }

    /**
     * The message lambda runs only when the level passes, so an expensive message costs nothing
     * otherwise; a null result is passed on as null.
     */
    public static final void error(@Nullable Throwable th, @NotNull Function0<? extends Object> function0) {
        Intrinsics.checkNotNullParameter(function0, "message");
        if (considerLog(4)) {
            Object message = function0.invoke();
            String obj = message != null ? message.toString() : null;
            VLog.e(obj);
            // The stack trace is logged with the same text, and only when th is non-null.
            if (th != null) {
                VLog.printErrStackTrace(th, obj);
            }
        }
    }

    public static final void info(@NotNull Function0<? extends Object> function0) {
        Intrinsics.checkNotNullParameter(function0, "message");
        if (considerLog(2)) {
            Object message = function0.invoke();
            VLog.i(message != null ? message.toString() : null);
        }
    }

    public static final void debug(@NotNull Function0<? extends Object> function0) {
        Intrinsics.checkNotNullParameter(function0, "message");
        if (considerLog(1)) {
            Object message = function0.invoke();
            VLog.d(message != null ? message.toString() : null);
        }
    }

    public static final void warn(@NotNull Function0<? extends Object> function0) {
        Intrinsics.checkNotNullParameter(function0, "message");
        if (considerLog(3)) {
            Object message = function0.invoke();
            VLog.w(message != null ? message.toString() : null);
        }
    }

    public static final void error(@NotNull Function0<? extends Object> function0) {
        Intrinsics.checkNotNullParameter(function0, "message");
        if (considerLog(4)) {
            Object message = function0.invoke();
            VLog.e(message != null ? message.toString() : null);
        }
    }
}
