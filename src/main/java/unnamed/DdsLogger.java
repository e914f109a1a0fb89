/*
 * Provides one shared logger scoped under the name "dds". Each level method joins a tag and a
 * message with a space and forwards the result to that logger.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.dn.vi.app.cm.log.VLog;

public final class DdsLogger {
    @NotNull
    public static final DdsLogger INSTANCE = new DdsLogger();

    /**
     * Created once when the class loads and shared by the singleton instance and the getter.
     */
    public static final VLog.Logger log = VLog.scoped("dds");

    public final VLog.Logger getLog() {
        return log;
    }

    public final void d(@NotNull String tag, @NotNull String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        // For tag "Net" and msg "ok", the logged text is "Net ok". The other levels build their
        // text the same way.
        log.d(tag + " " + msg);
    }

    public final void i(@NotNull String tag, @NotNull String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        log.i(tag + " " + msg);
    }

    public final void w(@NotNull String tag, @NotNull String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        log.w(tag + " " + msg);
    }

    public final void e(@NotNull String tag, @NotNull String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        log.e(tag + " " + msg);
    }
}
