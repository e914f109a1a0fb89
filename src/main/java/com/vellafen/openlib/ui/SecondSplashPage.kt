/*
 * Shows an optional ad picked by the adType extra, then hands secondPath to the deep-link
 * dispatcher and finishes this page when a route comes back. Two StepRunner steps run in order
 * inside the page's coroutine scope. The first step suspends until the ad flow ends, and the
 * second step dispatches. Both steps read the fields filled by ARouter injection, so injection
 * must happen before the runner starts.
 */
package com.vellafen.openlib.ui

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.base.app.ViActivity
import com.dn.vi.app.base.helper.StepRunner
import com.vellafen.apilib.ad.entity.AdStatus
import com.vellafen.openlib.ui.ad.AdDialogFragment
import com.tz.gg.kits.deeplink.DeepLinkAd
import com.tz.gg.kits.deeplink.DeepLinkDispatchProxy
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import unnamed.AdAnalytics
import unnamed.Callback3
import unnamed.RouterHelper
import unnamed.SystemUiHelper
import com.dn.vi.app.cm.log.VLog

@Route(path = "/open/fragment/splash")
class SecondSplashPage : ViActivity() {

    companion object {
        private val logger get() = VLog.scoped("SecondSplashPage")
    }

    //开启广告类型（开屏广告、弹窗广告、无广告直接路由）
    @JvmField
    @Autowired(name = "adType")
    var adType: String = ""

    //路由的地址
    @JvmField
    @Autowired(name = "secondPath")
    var secondPath: String = ""

    override fun initLayout() {
        // Fills adType and secondPath from the intent extras; without this both stay empty, the ad
        // step falls to its else branch and dispatch receives an empty path.
        ARouter.getInstance().inject(this)
        //隐藏虚拟按键
        SystemUiHelper.hideSystemUI(window)

        //第一步：加载广告
        //第二步：路由
        val runner = StepRunner.newRunner()
        runner.put(object : StepRunner.Step() {
            // The step stays suspended until a branch calls continuation.resume, so a branch that
            // never resumes keeps the routing step from running.
            override suspend fun runStep(): Boolean = suspendCoroutine { safeContinuation ->
                val continuation = StepRunner.StepContinuation(safeContinuation)

                // Any other adType, including the empty default, takes the last branch and skips
                // the ad.
                if (adType == DeepLinkAd.SPLASH.position) {
                    //开屏
                    SplashAdFragment.newInstance().showReplace(supportFragmentManager).subscribeBy(onNext = {
                        continuation.resume(true)
                    })
                } else if (adType == DeepLinkAd.AWAKEN.position) {
                    //弹窗
                    val openAppAdFragment = AdDialogFragment.newInstance("game_awaken")
                        .setAdCallback(object : Callback3<AdStatus> {
                            override fun callback(t: AdStatus) {
                                // SHOW_SUCCESS and CLICK only send analytics; only CLOSE, UNKNOWN,
                                // SHOW_FAILED and LOAD_FAILED end the step, and other statuses are
                                // ignored.
                                when (t) {
                                    AdStatus.SHOW_SUCCESS -> {
                                        AdAnalytics.INSTANCE.sendEvent("B_popup_money_ad")
                                    }
                                    AdStatus.CLICK -> {
                                        AdAnalytics.INSTANCE.sendEvent("A_resume_ad_click")
                                    }
                                    AdStatus.CLOSE,
                                    AdStatus.UNKNOWN,
                                    AdStatus.SHOW_FAILED,
                                    AdStatus.LOAD_FAILED -> {
                                        continuation.resume(true)
                                    }
                                    else -> {
                                    }
                                }
                            }
                        })
                    // The value returned by rxShow is not used; the step ends only through the ad
                    // callback above.
                    openAppAdFragment.rxShow(supportFragmentManager, "AdDialogFragment")
                } else {
                    continuation.resume(true)
                }
            }
        })
        runner.put(object : StepRunner.Step() {
            override suspend fun runStep(): Boolean {
                //noinspection CheckResult
                DeepLinkDispatchProxy.instance.dispatch(secondPath) { adPath ->
                    if (adPath.isNotEmpty()) {
                        val aRouter: RouterHelper = RouterHelper(this@SecondSplashPage)
                        val postcard = aRouter.aRouter.build(adPath)
                        postcard.withBoolean("isUnlock", true)
                        // The page finishes before navigation starts, and the postcard already
                        // carries isUnlock set to true.
                        this@SecondSplashPage.finish()
                        postcard.navigation(aRouter.baseContext)
                    }
                }
                // Returns false as soon as dispatch is called, without waiting for its callback.
                return false
            }
        })
        scope.launch {
            runner.start()
        }
    }

}
