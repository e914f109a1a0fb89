/*
 * Registers one broadcast receiver with the given context on start and unregisters it on stop; the
 * registered flag makes a repeated start or stop do nothing, so the two may be called in any order
 * and any number of times.
 */
package com.tz.gg.zz.lock

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import unnamed.AppLogger
import unnamed.Watcher

/**
 * Receives screen on, screen off and user present, and hands each broadcast to the callbacks
 * registered in [LockEnvManager].
 */
class LockScreenWatcher(private val context: Context) : Watcher {

    private var registered = false

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            AppLogger.log.i("screen state: ${intent.action}")
            // The callback list is read again on each broadcast rather than kept from the time of
            // start.
            LockEnvManager.getLockScreenCallbacks().forEach {
                it.onScreenStateReceive(context, intent)
            }
        }
    }

    override fun startWatching() {
        if (registered) return
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_USER_PRESENT)
        }
        context.registerReceiver(receiver, filter)
        registered = true
    }

    override fun stopWatching() {
        if (!registered) return
        // Android throws when unregistering a receiver that is not registered, which the check
        // above prevents.
        context.unregisterReceiver(receiver)
        registered = false
    }
}
