/*
 * Single shared logger that writes to Android Log under the fixed tag "OpenApi", joining the
 * caller's tag and message with a space. Each method checks AdConfigHelper's log-enable flag first
 * and writes nothing while it is off. For example, w("Ad", "loaded") logs "Ad loaded" at warn
 * level under "OpenApi".
 */
package unnamed;

import android.util.Log;

import com.vellafen.apilib.ad.helper.AdConfigHelper;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class OpenApiLogger {
    @NotNull
    public static final String TAG = "OpenApi";
    @NotNull
    public static final OpenApiLogger INSTANCE = new OpenApiLogger();

    public final void w(@NotNull String tag, @NotNull String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        // The flag is read on every call, so switching it takes effect for the next message
        // without recreating the logger.
        if (!AdConfigHelper.Companion.getInstance().isLogEnable()) {
            return;
        }
        Log.w(TAG, tag + ' ' + msg);
    }

    public final void e(@NotNull String tag, @NotNull String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (!AdConfigHelper.Companion.getInstance().isLogEnable()) {
            return;
        }
        Log.e(TAG, tag + ' ' + msg);
    }

    public final void d(@NotNull String tag, @NotNull String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (!AdConfigHelper.Companion.getInstance().isLogEnable()) {
            return;
        }
        Log.d(TAG, tag + ' ' + msg);
    }

    public final void i(@NotNull String tag, @NotNull String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (!AdConfigHelper.Companion.getInstance().isLogEnable()) {
            return;
        }
        Log.i(TAG, tag + ' ' + msg);
    }
}
