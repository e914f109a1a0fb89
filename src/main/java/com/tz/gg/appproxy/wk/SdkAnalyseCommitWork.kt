package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.tz.gg.appproxy.AppProxy

/**
 * Sends the analytics the core SDK has gathered (ProxyWorks.startAnalyseCommit).
 * A failure (the core SDK not given yet, no network) is retried with ProxyWorks' backoff.
 */
class SdkAnalyseCommitWork(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        return try {
            AppProxy.commitAnalyse()
            Result.success()
        } catch (e: Exception) {
            AppProxy.log.w("SdkAnalyseCommitWork failed: $e")
            Result.retry()
        }
    }
}
