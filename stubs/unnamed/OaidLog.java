package unnamed;

import android.util.Log;

/**
 * Stand-in for the OAID SDK's logger (an OAID SDK the tree wraps, served by no registry): writes to
 * the log under the tag "Oaid".
 */
public final class OaidLog {
    private static final String TAG = "Oaid";

    private OaidLog() {
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void log(Throwable t) {
        Log.w(TAG, t);
    }

    public static void error(Throwable t) {
        Log.e(TAG, "", t);
    }
}
