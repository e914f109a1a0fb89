/*
 * Shares one Handler bound to the main looper, created when the class loads. Posting to it from
 * any thread runs the work on the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import org.jetbrains.annotations.NotNull;

public final class MainThreadHandler {
    public static final MainThreadHandler INSTANCE;
    @NotNull
    public static final Handler handler;

    @NotNull
    public final Handler getHandler() {
        return handler;
    }

    static {
        INSTANCE = new MainThreadHandler();
        handler = new Handler(Looper.getMainLooper());
    }
}
