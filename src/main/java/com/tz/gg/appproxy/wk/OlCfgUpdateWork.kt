package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.tz.gg.appproxy.AppProxy
import com.tz.gg.appproxy.config.OnlineConfig
import kotlinx.coroutines.runBlocking

/**
 * Reads the online config from the server again when the cached copy is out of date
 * (ProxyWorks.startOlCfUpdate).
 * A failure (the core SDK not given yet, no network) is retried with ProxyWorks' backoff.
 */
class OlCfgUpdateWork(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        return try {
            runBlocking { OnlineConfig.update(false) }
            Result.success()
        } catch (e: Exception) {
            AppProxy.log.w("OlCfgUpdateWork failed: $e")
            Result.retry()
        }
    }
}
