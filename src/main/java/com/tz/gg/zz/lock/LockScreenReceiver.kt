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
import unnamed.AdContext
import unnamed.AdStyleFactory
import unnamed.AppContext
import unnamed.AppLogger
import unnamed.LockScreenConfig
import unnamed.PresentState
import unnamed.ScreenTaskPriority
import unnamed.ScreenTask
import unnamed.SenseHelper
import unnamed.UnlockManager
import unnamed.WbDialogLauncher

/**
 * The lock screen's part of the screen events (KeyguardMonitorCallback): on screen off, when the
 * online config turns the lock screen on, its first delay has passed, today's count is within the
 * limit and the news screen is neither closed for good nor closed less than a day ago, the
 * lock-screen news (/locker/news/cate) is shown over the lock screen as a lock-screen task. On
 * user present, when the config turns the unlock popup on and its first delay has passed, the
 * unlock style is picked by weight from the config's unLockStyle (UnlockManager) and its fragment
 * (AdStyleFactory) shown the same way, after the lock-screen page if that is still up.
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

    fun onActionUserPresent() {
        if (!LockEnvManager.isUnlockEnabled()) {
            AppLogger.unLog.i("lock receiver: unlock disabled")
            return
        }
        LockEnvManager.isUnlockDelayPassed()
            .firstOrError()
            .filter { it }
            .map {
                val unlock = UnlockManager.INSTANCE
                unlock.findUnlockStyle(unlock.getUnlockConfig(unlock.getUnlockCtrl()))
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ style ->
                AppLogger.unLog.i("lock receiver: unlock style $style")
                showUnlockStyle(style)
            }, {
                AppLogger.unLog.w("lock receiver: no unlock style, ${it.message}")
            })
    }

    private fun showUnlockStyle(style: LockScreenConfig.StyleConfig) {
        val adStyle = AdStyleFactory.createAdStyle(AdStyleFactory.StyleParams(style, SenseHelper.SENSE_TAG_UNLOCK))
        if (adStyle == null) {
            AppLogger.unLog.w("lock receiver: unknown unlock style $style")
            return
        }
        val task = ScreenTask(SenseHelper.SENSE_TAG_UNLOCK, ScreenTaskPriority.PRIORITY_UNLOCK)
        task.task = Runnable {
            val fragment = try {
                adStyle.createFragment(style, AdContext(AppContext.app))
            } catch (e: Exception) {
                AppLogger.unLog.printErrStackTrace(e, "unlock style ${style.style} failed")
                null
            }
            if (fragment == null) {
                LkScreenTaskManager.notifyTaskFinished(task.taskId)
                return@Runnable
            }
            AdAnalytics.sendEvent("B_unlock_screen_show", arrayMapOf("style" to style.style))
            val builder = WbDialogLauncher.Builder(fragment)
                .setSense(SenseHelper.SENSE_TAG_UNLOCK)
                .setShowOnLockScreen(true)
            adStyle.customStyle(builder)
            builder.build().launch(AppContext.app, task.taskId)
        }
        LkScreenTaskManager.post(task) {}
    }

    private fun showLockScreen() {
        val task = ScreenTask("lockNews", ScreenTaskPriority.PRIORITY_LOCK_SCREEN)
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
