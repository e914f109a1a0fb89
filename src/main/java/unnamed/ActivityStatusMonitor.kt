package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Follows the app's activities through the application's lifecycle callbacks: the one on top,
 * how many are alive or resumed, and when one was last paused.
 */
class ActivityStatusMonitor : Application.ActivityLifecycleCallbacks {

    private var topRef: WeakReference<Activity>? = null
    private var alive = 0
    private var resumed = 0
    private var lastPausedAt = 0L

    val topActivity: Activity?
        get() = topRef?.get()

    fun aliveActivityCount(): Int = alive

    fun hasResumedActivity(): Boolean = resumed > 0

    /** Wall-clock milliseconds of the last pause, 0 before any. */
    fun lastActivityPausedAt(): Long = lastPausedAt

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        alive++
        topRef = WeakReference(activity)
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        resumed++
        topRef = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        if (resumed > 0) resumed--
        lastPausedAt = System.currentTimeMillis()
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (alive > 0) alive--
        if (topRef?.get() === activity) topRef = null
    }
}
