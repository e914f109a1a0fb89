package unnamed

import android.content.Context
import android.content.Intent
import com.tz.gg.zz.lock.LockEnvManager
import com.tz.gg.zz.lock.LockScreenReceiver
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Screen on and off, as the lock-screen watcher receives them (LockEnvManager's callbacks), handed
 * to the registered [Callback2]s; user present goes to the lock screen's unlock popup.
 */
object KeyguardMonitor : LockEnvManager.FullActionOnLockScreenCallback() {

    interface Callback2 {
        fun onScreenStatusChanged(isScreenOn: Boolean)
    }

    private val callbacks = CopyOnWriteArrayList<Callback2>()

    @JvmStatic
    fun addCallback(callback: Callback2) {
        callbacks.addIfAbsent(callback)
    }

    @JvmStatic
    fun removeCallback(callback: Callback2) {
        callbacks.remove(callback)
    }

    override fun onActionScreenOn(context: Context, intent: Intent) {
        callbacks.forEach { it.onScreenStatusChanged(true) }
    }

    override fun onActionScreenOff(context: Context, intent: Intent) {
        callbacks.forEach { it.onScreenStatusChanged(false) }
    }

    override fun onActionUserPresent(context: Context, intent: Intent) {
        LockScreenReceiver.instance.onActionUserPresent()
    }
}
