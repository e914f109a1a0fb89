/*
 * Runs the splash flow's permission, wallpaper and welcome steps, each gated by a timestamp read
 * from OpenSp, where a value of zero or less means the step has not happened yet. Every method
 * reports through its callback instead of a return value, either at once when the step is skipped
 * or when the shown fragment emits. Callers are expected to chain the steps by starting the next
 * one from the previous callback.
 */
package com.vellafen.openlib.helper

import androidx.fragment.app.FragmentActivity
import com.vellafen.openlib.gen.OpenSp
import com.vellafen.openlib.manager.channel.ChannelManager
import com.vellafen.openlib.ui.wallpaper.WallPaperFragment
import com.vellafen.openlib.ui.welcome.WelcomeFragment
import com.tz.gg.appproxy.config.OnlineConfig
import com.tz.gg.appproxy.config.bean.WpManufacturerCtrl
import io.reactivex.rxjava3.kotlin.subscribeBy
import unnamed.ActivityJumper
import unnamed.OpenLog
import unnamed.PermissionRequester

/**
 * 闪屏业务逻辑封装
 * 1. 权限申请
 * 2. 展示壁纸
 * 3. 展示欢迎
 */
internal object SplashHelper {
    private const val TAG = "SplashHelper"

    /**
     * 权限请求，只申请一次
     *
     * @param activity
     * @param permissions 权限
     * @param block (granted) 申请结果；已申请过时直接回调 true
     */
    fun requestPermission(
        activity: FragmentActivity,
        permissions: Array<String>,
        block: (granted: Boolean) -> Unit
    ) {
        val time = OpenSp.instance.permissionRequestTime
        OpenLog.INSTANCE.i(TAG, "requestPermission: time:$time")

        when {
            time > 0 -> {
                OpenLog.INSTANCE.i(TAG, "request: 已申请过权限, 不再申请")
                block(true)
            }
            else -> {
                // The timestamp is stored before the dialog result arrives, so a denied or
                // interrupted request still counts as done and later calls report true without
                // asking again.
                OpenSp.instance.permissionRequestTime = System.currentTimeMillis()
                PermissionRequester.INSTANCE.requestPermission(activity, permissions) {
                    block(it)
                }
            }
        }
    }

    /**
     * 展示壁纸弹窗，结束后回调 block
     *
     * @param activity
     */
    fun showWallpaper(activity: FragmentActivity, block: () -> Unit) {
        // Without an SDK from ActivityJumper, all wallpaper checks are skipped and the callback
        // runs at once.
        if (ActivityJumper.getSdk() != null) {
            val wpCtrl = OnlineConfig.getOlData()?.publicCtl?.wallpaper
            // A missing config, a missing field, an empty string or "1" all enable the wallpaper;
            // any other value, such as "0", disables it.
            val isEnable = wpCtrl.isNullOrEmpty() || wpCtrl == "1"
            if (!isEnable) {
                OpenLog.INSTANCE.i(TAG, "showWallpaper: 壁纸未打开")
                block()
                return
            }
            val deviceOn = WpManufacturerCtrl().isDeviceOn
            OpenLog.INSTANCE.i(TAG, "showWallpaper: deviceOn:$deviceOn")
            if (!deviceOn) {
                OpenLog.INSTANCE.i(TAG, "showWallpaper: 设备不支持壁纸打开")
                block()
                return
            }

            val time = OpenSp.instance.wallpaperShowTime
            OpenLog.INSTANCE.i(TAG, "showWallpaper: time:$time")
            // This method only reads wallpaperShowTime and never writes it, so it shows the
            // fragment again until something else records a positive time.
            val isHover = time <= 0
            when {
                isHover -> {
                    val fragment = WallPaperFragment()
                    // The callback runs on each onNext emission of rxAdd, not when the fragment is
                    // merely added.
                    fragment.rxAdd(activity.supportFragmentManager, "WallPaperFragment")
                        .subscribeBy(
                            onNext = {
                                block()
                            }
                        )
                }
                else -> {
                    OpenLog.INSTANCE.i(TAG, "showWallpaper: 已经打开过壁纸")
                    block()
                }
            }
        } else {
            block()
        }
    }

    /**
     * 展示欢迎弹窗
     *
     * @param activity
     * @param block (agree) 弹窗结果为 1 时为 true；不支持或已同意过时直接回调 true
     */
    fun showWelcome(
        activity: FragmentActivity,
        title: String,
        subTitle: String = "",
        block: (agree: Boolean) -> Unit
    ) {
        // A channel without a welcome page is treated as consent, so the callback gets true.
        val hasWelcomePage = ChannelManager.instance.iChannel.hasWelcomePage()
        if (!hasWelcomePage) {
            OpenLog.INSTANCE.i(TAG, "showWelcome: 不支持欢迎页")
            block(true)
            return
        }
        val time = OpenSp.instance.welcomeProtocolTime
        OpenLog.INSTANCE.i(TAG, "showWelcome: time:$time")
        when {
            time <= 0 -> {
                val fragment = WelcomeFragment.newInstance(title, subTitle)
                // Only an emitted 1 counts as agreement; any other value, such as 0, gives false.
                fragment.rxShow(activity.supportFragmentManager, "WelcomeFragment")
                    .subscribeBy(
                        onNext = {
                            block(it == 1)
                        }
                    )
            }
            else -> {
                OpenLog.INSTANCE.i(TAG, "showWelcome: 已经同意过协议，直接返回")
                block(true)
            }
        }
    }
}
