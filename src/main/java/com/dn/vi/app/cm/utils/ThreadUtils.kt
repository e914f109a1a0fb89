package com.dn.vi.app.cm.utils

import android.os.HandlerThread

/**
 * Shared background threads of the app.
 */
object ThreadUtils {

    /**
     * One started HandlerThread for small background jobs, created on first use.
     */
    val workHandlerThread: HandlerThread by lazy {
        HandlerThread("vi-work").apply { start() }
    }
}
