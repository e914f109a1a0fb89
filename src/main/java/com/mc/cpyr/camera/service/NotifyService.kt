package com.mc.cpyr.camera.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.core.content.ContextCompat
import unnamed.NotificationHelper

/**
 * Keeps the app's ongoing notification (from [NotificationHelper]) up as a foreground service.
 */
class NotifyService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        startForeground(NotificationHelper.NOTIFICATION_ID, NotificationHelper().updateNotification())
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    companion object {
        fun startService(context: Context, intent: Intent) {
            ContextCompat.startForegroundService(context, intent)
        }
    }
}
