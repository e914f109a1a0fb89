package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.tz.gg.appproxy.AppProxy
import unnamed.ProxyWorks

/**
 * Watches the ad config (ProxyWorks.startAdConfigCheckDog): while the core SDK has none, an update
 * is asked for at once; the watch runs again every ProxyWorks.INTERVAL_CHECK seconds.
 * A failure (the core SDK not given yet, no network) is retried with ProxyWorks' backoff.
 */
class SdkConfigDogWork(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        return try {
            if (!AppProxy.hasAdConfig) {
                ProxyWorks.INSTANCE.startUpdateAdConfig(0)
            }
            ProxyWorks.INSTANCE.startAdConfigCheckDog(ProxyWorks.INTERVAL_CHECK)
            Result.success()
        } catch (e: Exception) {
            AppProxy.log.w("SdkConfigDogWork failed: $e")
            Result.retry()
        }
    }
}
