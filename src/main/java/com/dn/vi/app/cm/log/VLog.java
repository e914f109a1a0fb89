package com.dn.vi.app.cm.log;

import android.util.Log;

/**
 * The app's logger: static calls log under the default tag, scoped(tag) gives a logger under its own
 * tag. Levels are debug 1, info 2, warn 3 and error 4; only messages at or above getLogLevel() are
 * written.
 */
public final class VLog {
    public static final String DEFAULT_TAG = "vi";

    private static int logLevel = 1;
    private static final Logger DEFAULT = new Logger(DEFAULT_TAG);

    private VLog() {
    }

    public static int getLogLevel() {
        return logLevel;
    }

    public static Logger getDefault() {
        return DEFAULT;
    }

    public static Logger scoped(String tag) {
        return new Logger(tag);
    }

    public static void d(String msg) {
        DEFAULT.d(msg);
    }

    public static void i(String msg) {
        DEFAULT.i(msg);
    }

    public static void w(String msg) {
        DEFAULT.w(msg);
    }

    public static void e(String msg) {
        DEFAULT.e(msg);
    }

    public static void printErrStackTrace(Throwable t, String msg) {
        DEFAULT.printErrStackTrace(t, msg);
    }

    /** A logger under one tag. */
    public static final class Logger {
        private final String tag;

        Logger(String tag) {
            this.tag = tag;
        }

        public void d(String msg) {
            if (logLevel <= 1) Log.d(tag, String.valueOf(msg));
        }

        public void i(String msg) {
            if (logLevel <= 2) Log.i(tag, String.valueOf(msg));
        }

        public void w(String msg) {
            if (logLevel <= 3) Log.w(tag, String.valueOf(msg));
        }

        public void e(String msg) {
            if (logLevel <= 4) Log.e(tag, String.valueOf(msg));
        }

        public void printErrStackTrace(Throwable t, String msg) {
            if (logLevel <= 4) Log.e(tag, String.valueOf(msg), t);
        }
    }
}
