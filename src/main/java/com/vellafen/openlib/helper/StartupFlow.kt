/*
 * Runs the first-launch sequence for a FragmentActivity. start launches a coroutine in the
 * activity's lifecycle scope and first waits, up to a timeout, for the SDK's agreement-style
 * fetch. It then runs the welcome flow, the SplashHelper permission request and the wallpaper
 * step, each continuing through a callback, and finally calls the splash and tool hooks. The
 * activity is held weakly, and each step re-reads it and stops silently if it is gone, so later
 * callbacks then never fire. setPermissions must be called before start so the permission step
 * sees the intended list.
 */
package com.vellafen.openlib.helper

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.vellafen.openlib.gen.OpenSp
import com.vellafen.openlib.ui.welcome.WelcomeConfirmDialogFragment
import com.vellafen.openlib.ui.welcome.WelcomeFragment1
import com.tz.gg.appproxy.AppProxy
import com.tz.gg.appproxy.config.OnlineConfig
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.lang.ref.WeakReference
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.AdAnalytics
import unnamed.PermissionChecker
import com.dn.vi.app.cm.log.VLog

class StartupFlow(activity: FragmentActivity) {

    /**
     * isAfter and isAtLeast compare by declaration order, so reordering the constants changes
     * their results; for example, SPLASH.isAfter(WALLPAPER) is true, and
     * WELCOME.isAtLeast(WELCOME) is true while WELCOME.isAfter(WELCOME) is false.
     */
    private enum class State {
        PREPARE,

        /**
         * 等待配置
         */
        WAIT_CONFIG,

        /**
         * 显示新用户引导页
         */
        WELCOME,

        /**
         * 用户协议隐私政策
         */
        WELCOME_CONFIRM,

        /**
         * 申请权限
         */
        REQ_PERMISSION,

        /**
         * 显示壁纸
         */
        WALLPAPER,

        /**
         * 显示闪屏
         */
        SPLASH,

        /**
         * 显示工具页
         */
        TOOL;

        fun isAfter(state: State): Boolean {
            return this.compareTo(state) > 0
        }

        fun isAtLeast(state: State): Boolean {
            return this.compareTo(state) >= 0
        }
    }

    /**
     * A weak reference keeps this flow from holding the activity alive; the activity getter
     * returns null once the activity has been collected.
     */
    private val activityRef: WeakReference<FragmentActivity> = WeakReference(activity)
    private val activity: FragmentActivity?
        get() = activityRef.get()
    val log = VLog.scoped("startup")
    /**
     * Starts empty; with an empty array, requestPermissions reports 0 at once without prompting,
     * because `all` is true for no elements.
     */
    private var permissions = arrayOf<String>()

    /**
     * Uses the online config's publicCtl.agreementStyle when it is non-null and non-empty;
     * otherwise the channel default applies ("3" for channels ending in "yy", else "1").
     */
    private val configAgreeStyleProvider: AgreeStyleProvider
        get() {
            var chl: AgreeStyleProvider? = null
            val olData = OnlineConfig.getOlData()
            olData?.let {
                val agreeStyle = olData.publicCtl?.agreementStyle
                if (!agreeStyle.isNullOrEmpty()) {
                    chl = AgreeStyleWithOl(agreeStyle)
                }
                log.i("welcome ol style: $agreeStyle")
            }
            if (null == chl) {
                chl = DefaultChannelAgreeStyle()
            }
            return chl!!
        }

    /**
     * Prefers the SDK's cached agreement style when it is non-empty, else the SDK channel default,
     * whose "0" makes showWelcome skip the agreement page.
     */
    private val sdkAgreeStyleProvider: AgreeStyleProvider
        get() {
            var chl: AgreeStyleProvider? = null
            AppProxy.coreExtensions.cachedAgreementStyle?.takeIf { it.isNotEmpty() }?.let {
                chl = AgreeStyleWithOl(it)
            }
            if (null == chl) {
                chl = DefaultChannelAgreeStyleSdk()
            }
            return chl!!
        }

    /**
     * Runs the first-launch steps in their order: wait for the SDK's agreement style, the welcome
     * (agreement) page until agreed, the permission request (once), the wallpaper offer; then the
     * splash and tool steps.
     */
    fun start() {
        val act = activity ?: return
        // lifecycleScope cancels this coroutine when the activity is destroyed, so the flow does
        // not continue past waitConfig for a dead activity.
        act.lifecycleScope.launch {
            waitConfig()
            showWelcome {
                val current = activity ?: return@showWelcome
                SplashHelper.requestPermission(current, permissions) {
                    showWallpaper {
                        showSplash()
                        showTool()
                    }
                }
            }
        }
    }

    fun showSplash() {

    }

    fun showTool() {

    }

    /**
     * Returns after at most timeout milliseconds; on timeout it only logs, with no exception. The
     * fetch runs in GlobalScope, so it is not cancelled by the timeout and keeps running. Its
     * value is discarded here; showWelcome later reads cachedAgreementStyle.
     */
    private suspend fun waitSdkConfigs(timeout: Long = 1500) = withContext(Dispatchers.IO) {
        val fetching = GlobalScope.async(Dispatchers.IO) {
            AppProxy.coreExtensions.getAgreementStyle()
        }
        log.d("waiting agree")
        val ok = withTimeoutOrNull(timeout) {
            fetching.await()
            true
        }
        if (null == ok) {
            log.d("waiting agree style timeout [$timeout]")
        }
    }

    fun requestPermissions(onResult: Consumer<Int>) {
        log.i("require permission")
        val act = activity ?: return
        val pc = PermissionChecker(act)
        // True when every listed permission is already granted, in which case no prompt is shown.
        val needRequest = permissions.all {
            pc.isGranted(it)
        }
        if (needRequest) {
            onResult.accept(permissions.size)
            return
        }
        AdAnalytics.INSTANCE.sendEvent("app_reqpermission_show")
        val observable = pc.request(*permissions)
        // Both the error and the next paths report permissions.size, so the caller continues
        // whatever the user chose.
        observable.subscribeBy(onError = {
            AdAnalytics.INSTANCE.sendEvent("app_reqpermission_over_err")
            onResult.accept(permissions.size)
        }, onNext = {
            AdAnalytics.INSTANCE.sendEvent("app_reqpermission_over")
            onResult.accept(permissions.size)
        })
    }

    fun setPermissions(permissions: Array<String>) {
        this.permissions = permissions
    }

    fun showWallpaper(onResult: Consumer<Int>) {
        log.i("show wallpaper")
        val act = activity ?: return
        SplashHelper.showWallpaper(act) {
            // The wallpaper result is not inspected; the caller always receives 1.
            onResult.accept(1)
        }
    }

    fun showWelcome(onResult: Consumer<Int>) {
        val welcomeTime = OpenSp.instance.welcomeProtocolTime
        // 已同意过协议
        if (welcomeTime > 1000) {
            log.i("welcome already accepted")
            onResult.accept(Activity.RESULT_OK)
            return
        }
        val style = sdkAgreeStyleProvider.call()
        log.i("welcome style: " + style)
        // 样式 "0" 表示无需显示协议
        if (style == "0") {
            onResult.accept(Activity.RESULT_OK)
        } else {
            val act = activity ?: return
            val welcomeFragment = WelcomeFragment1.newInstance()
            val result = welcomeFragment.rxShow(act.supportFragmentManager, "welcome")
                .observeOn(AndroidSchedulers.mainThread())
            // A non-OK result switches to the confirm dialog. scheduleDirect posts it to a later
            // main-thread turn instead of opening it inside the current emission.
            result.subscribeBy(onNext = {
                if (it != Activity.RESULT_OK) {
                    AndroidSchedulers.mainThread().scheduleDirect {
                        showWelcomeConfirm(onResult)
                    }
                } else {
                    onResult.accept(it)
                }
            })
        }
    }

    fun showWelcomeConfirm(onResult: Consumer<Int>) {
        val act = activity ?: return
        val welcomeFragment = WelcomeConfirmDialogFragment.newInstance()
        val result = welcomeFragment.rxShow(act.supportFragmentManager, "welcomeCof")
            .observeOn(AndroidSchedulers.mainThread())
        // Declining here returns to showWelcome, which rechecks the stored time and style, so the
        // two dialogs alternate until one yields RESULT_OK, the only result passed to onResult.
        result.subscribeBy(onNext = {
            if (it != Activity.RESULT_OK) {
                AndroidSchedulers.mainThread().scheduleDirect {
                    showWelcome(onResult)
                }
            } else {
                onResult.accept(it)
            }
        })
    }

    fun onSwitchFragment(f: Fragment) {

    }

    suspend fun waitConfig() {
        log.i("waiting confg")
        waitSdkConfigs()
    }

    /**
     * Being a fun interface over Callable, it lets the providers be used through call().
     */
    internal fun interface AgreeStyleProvider : Callable<String>

    internal class AgreeStyleWithOl(val style: String) : AgreeStyleProvider {
        override fun call(): String {
            return style
        }
    }

    internal class DefaultChannelAgreeStyle : AgreeStyleProvider {
        override fun call(): String {
            // For example, a channel "abcyy" gives "3" and "abc" gives "1".
            return if (AppProxy.getChannel().endsWith("yy")) "3" else "1"
        }
    }

    internal class DefaultChannelAgreeStyleSdk : AgreeStyleProvider {
        override fun call(): String {
            // For example, a channel "abcyy" gives "2" and "abc" gives "0".
            return if (AppProxy.getChannel().endsWith("yy")) "2" else "0"
        }
    }
}
