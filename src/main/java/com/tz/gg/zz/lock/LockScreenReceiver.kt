package com.tz.gg.zz.lock

import android.app.KeyguardManager
import android.content.Context
import android.view.Gravity
import androidx.collection.arrayMapOf
import com.tz.gg.zz.lock.task.LkScreenTaskManager
import com.tz.gg.zz.nfs.NewsCateTabFeedFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function5
import unnamed.AdAnalytics
import unnamed.AppContext
import unnamed.AppLogger
import unnamed.PresentState
import unnamed.ScreenTask
import unnamed.WbDialogLauncher

/**
 * The lock screen's part of the screen events (KeyguardMonitorCallback): on screen off, when the
 * online config turns the lock screen on, its first delay has passed, today's count is within the
 * limit and the news screen is neither closed for good nor closed less than a day ago, the
 * lock-screen news (/locker/news/cate) is shown over the lock screen as a lock-screen task.
 */
class LockScreenReceiver private constructor() {

    /**
     * Whether the keyguard is showing.
     */
    val isScreenLock: Boolean
        get() = (AppContext.app.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager)?.isKeyguardLocked ?: false

    /**
     * The parameters the lock screen's events carry.
     */
    val commonParams: Map<String, String>
        get() = arrayMapOf(
            "lock_enabled" to LockEnvManager.isLockEnabled().toString(),
            "screen_lock" to isScreenLock.toString()
        )

    fun onActionScreenOn() {
        AppLogger.log.i("lock receiver: screen on, lock page alive ${PresentState.instance.isLockScreenAlive}")
    }

    fun onActionScreenOff() {
        if (!LockEnvManager.isLockEnabled()) {
            AppLogger.log.i("lock receiver: lock disabled")
            return
        }
        if (PresentState.instance.isLockScreenAlive) {
            AppLogger.log.i("lock receiver: lock page already shown")
            return
        }
        Observable.zip(
            LockEnvManager.isLockDelayPassed(),
            LockEnvManager.isLockCountLimited(),
            LockEnvManager.isNewsScreenDisplayOn().onErrorReturnItem(false).toObservable(),
            LockEnvManager.isCloseLscNewsForever().toObservable(),
            LockEnvManager.getCloseLscNews24hTime().toObservable(),
            Function5<Boolean, Boolean, Boolean, Boolean, Long, Boolean> { delayPassed, inLimit, newsOn, closedForever, closedAt ->
                AppLogger.log.i("lock receiver: delay $delayPassed, in limit $inLimit, news $newsOn, closed $closedForever/$closedAt")
                delayPassed && inLimit && newsOn && !closedForever &&
                        System.currentTimeMillis() - closedAt >= DAY
            }
        )
            .firstOrError()
            .onErrorReturnItem(false)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { show ->
                if (show) {
                    showLockScreen()
                }
            }
    }

    private fun showLockScreen() {
        val task = ScreenTask("lockNews", 1)
        task.task = Runnable {
            PresentState.instance.isLockScreenAlive = true
            AdAnalytics.sendEvent("B_lock_screen_show", commonParams)
            WbDialogLauncher.Builder(NewsCateTabFeedFragment.newInstance())
                .setSense(SENSE)
                .setShowOnLockScreen(true)
                .setGravity(Gravity.CENTER)
                .setFullscreen(true)
                .setBgDimEnabled(false)
                .build()
                .launch(AppContext.app, task.taskId)
            LockEnvManager.incLockCount(false)
        }
        LkScreenTaskManager.post(task) {
            PresentState.instance.isLockScreenAlive = false
        }
    }

    companion object {
        const val SENSE = "lock"
        private const val DAY = 24 * 60 * 60 * 1000L

        @JvmStatic
        val instance: LockScreenReceiver by lazy { LockScreenReceiver() }
    }
}
