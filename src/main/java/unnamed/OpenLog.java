/*
 * Logging singleton that sends debug, info, warning and error messages through one VLog logger
 * scoped as "Open". Each message is prefixed with its tag and a space.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.dn.vi.app.cm.log.VLog;

public final class OpenLog {

    @NotNull
    public static final OpenLog INSTANCE = new OpenLog();
    /**
     * Created once when the class loads and shared by every call and by getLog.
     */
    public static final VLog.Logger log = VLog.scoped("Open");

    public final void d(@NotNull String tag, @NotNull final String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        // For example, d("AdImp", "loaded") writes "AdImp loaded" at debug level.
        log.d(tag + ' ' + msg);
    }

    public final void e(@NotNull String tag, @NotNull final String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        log.e(tag + ' ' + msg);
    }

    public final VLog.Logger getLog() {
        return log;
    }

    public final void i(@NotNull String tag, @NotNull final String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        log.i(tag + ' ' + msg);
    }

    public final void w(@NotNull String tag, @NotNull final String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        log.w(tag + ' ' + msg);
    }
}
