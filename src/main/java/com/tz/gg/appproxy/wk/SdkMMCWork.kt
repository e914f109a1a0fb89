package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.tz.gg.appproxy.AppProxy

/**
 * Asks the core SDK to fetch its "mm" channel config again (ProxyWorks.startMMCWork).
 * A failure (the core SDK not given yet, no network) is retried with ProxyWorks' backoff.
 */
class SdkMMCWork(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        return try {
            AppProxy.updateMMChl()
            Result.success()
        } catch (e: Exception) {
            AppProxy.log.w("SdkMMCWork failed: $e")
            Result.retry()
        }
    }
}
