/*
 * Registers one receiver for the system's download-complete broadcast. Each broadcast's id goes to
 * Downloader.getStatus, and the id and its status go on to Downloader.handleStatus. Nothing is
 * received before startWatching is called.
 */
package com.tz.gg.zz.adsmodule.d

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import unnamed.AdLogs

/**
 * Listens for the system's finished downloads and hands each to [Downloader], which installs a
 * downloaded APK.
 */
class DownloadWatcher(context: Context) {

    /**
     * The application context keeps the receiver from being tied to an activity.
     */
    private val context: Context = context.applicationContext

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
            // A missing extra reads as -1 and is skipped.
            if (id <= 0L) return
            val status = Downloader.getStatus(id)
            AdLogs.INSTANCE.apiLog.d("download complete: $id -> $status")
            Downloader.handleStatus(id, status)
        }
    }

    fun startWatching() {
        context.registerReceiver(receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }
}
