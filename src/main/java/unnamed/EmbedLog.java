/*
 * A singleton that hands out loggers scoped to "embed".
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import com.dn.vi.app.cm.log.VLog;

/**
 * @desc 嵌入式日志
 */
public final class EmbedLog {

    @NotNull
    public static final String TAG = "embed";
    @NotNull
    public static final EmbedLog INSTANCE = new EmbedLog();

    @NotNull
    public final VLog.Logger getLog() {
        // A scoped logger is requested from VLog on each call rather than stored.
        VLog.Logger logger = VLog.scoped(TAG);
        return logger;
    }
}
