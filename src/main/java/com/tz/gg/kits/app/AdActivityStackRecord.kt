/*
 * Keeps a record of activities created after attachToApp so that clearTask can finish them in one
 * call. A lazily built singleton registers itself as lifecycle callbacks, adds each activity when
 * it is created and removes it when it is destroyed. Weak keys drop activities that are
 * garbage-collected even if no destroy callback arrives.
 */
package com.tz.gg.kits.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.WeakHashMap
import unnamed.DeviceUtils
import com.mc.cpyr.camera.main.view.activity.MainActivity
import com.dn.vi.app.cm.log.VLog

class AdActivityStackRecord private constructor() : Application.ActivityLifecycleCallbacks {

    private val weakActivitySet = WeakHashMap<Activity, String>(16)

    fun attachToApp(app: Application) {
        // Unregistering first means repeated attach calls leave a single registration.
        app.unregisterActivityLifecycleCallbacks(this)
        app.registerActivityLifecycleCallbacks(this)
    }

    fun clearTask(ignoreMain: Boolean = false) {
        val keys = weakActivitySet.keys
        VLog.scoped("aStack").i("ad keys: ${keys.size}")
        if (keys.isEmpty()) {
            return
        }
        // Iterates over a copy of the keys so that map changes during the loop cannot disturb it.
        for (activity in keys.toList()) {
            if (ignoreMain && activity is MainActivity) {
                VLog.scoped("aStack").i("ignore main: $activity")
                continue
            }
            activity.finish()
            // Zero resource ids turn off the exit animation.
            activity.overridePendingTransition(0, 0)
        }
        // On Huawei devices the calling thread blocks for 500 ms, and an interrupt only ends the
        // wait early.
        if (DeviceUtils.isHuawei()) {
            VLog.scoped("aStack").i("ad keys hw")
            try {
                Thread.sleep(500)
            } catch (ignored: InterruptedException) {
            }
        }
    }

    fun detachToApp(app: Application) {
        app.unregisterActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        weakActivitySet[activity] = activity.javaClass.simpleName
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        weakActivitySet.remove(activity)
    }

    companion object {
        const val EXTRA_IGNORE_HOME = "ignoreHome"

        /**
         * The default lazy is synchronized, so every thread gets the same instance.
         */
        @JvmStatic
        val instance: AdActivityStackRecord by lazy { AdActivityStackRecord() }
    }
}
