package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.tz.gg.appproxy.AppProxy
import unnamed.AppAnalytics
import unnamed.ProxyWorks

/**
 * The daily alive report (ProxyWorks.startDailyAliveReport): sends [EVENT] and comes back a day later.
 * A failure (the core SDK not given yet, no network) is retried with ProxyWorks' backoff.
 */
class AppAliveWork(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        return try {
            AppAnalytics.sendEvent(EVENT)
            ProxyWorks.INSTANCE.startDailyAliveReport(DAY_SECS)
            Result.success()
        } catch (e: Exception) {
            AppProxy.log.w("AppAliveWork failed: $e")
            Result.retry()
        }
    }

    companion object {
        const val EVENT = "B_alive_daily"
        const val DAY_SECS = 24 * 3600L
    }
}
