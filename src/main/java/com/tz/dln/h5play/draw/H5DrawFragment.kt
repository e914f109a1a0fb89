/*
 * Hosts an HTML5 draw page and connects its callbacks to the app's ad and analytics layers. The
 * fragment creates a WbWebDraw in onCreate and opens it with a listener bound to the hosting
 * activity. Through that listener the page reports events, asks whether ad slots are ready, opens
 * ads and receives a result code, and opens or closes an inline native ad. For the inline ad, the
 * page's slot coordinates are turned into a white rounded container placed inside the page's
 * WebView. That container is kept in msgAdBox until closeAd removes it, and all view work is
 * posted to the Android main thread.
 */
package com.tz.dln.h5play.draw

import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

import com.dn.vi.app.base.app.ViFragment
import com.libVigame.draw.WbWebDraw
import com.vellafen.apilib.ad.entity.AdStatus
import com.vellafen.apilib.manager.AdManager
import com.tz.dln.h5play.R
import com.tz.gg.appproxy.AppAds
import com.tz.gg.appproxy.AppProxy

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import unnamed.AdAnalytics
import unnamed.AdFiller
import unnamed.AdTemplateFactory as AdLoadState
import unnamed.DimenUtils
import unnamed.ShapeDrawables as DrawableUtils
import unnamed.observeForeverSafe
import unnamed.AppInfo as NavigationBarUtils
import unnamed.ViewGroupAdContainer
import unnamed.removeFromParent
import unnamed.WindowUtils as WindowHelper
import com.dn.vi.app.cm.log.VLog

class H5DrawFragment : ViFragment() {

    lateinit var wbWebDraw: WbWebDraw

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        wbWebDraw = WbWebDraw(requireContext())

        // The host must be an AppCompatActivity, or the cast throws ClassCastException before the
        // page opens.
        wbWebDraw.openWebDraw(requireActivity(), false,
                WebDrawListenerImpl(requireActivity() as AppCompatActivity, wbWebDraw))
    }

    override fun initLayout() {

    }

    override fun getLayoutRes(): Int {
        return 0
    }


    /**
     * Holds the hosting activity so it can finish it when the page closes and use it to find views
     * and show ads.
     */
    class WebDrawListenerImpl(
            h5DrawActivity: AppCompatActivity,
            val wbWebDraw: WbWebDraw,
    ) : WbWebDraw.WebDrawListener {
        private val activity: AppCompatActivity = h5DrawActivity

        private fun getLog(): VLog.Logger {
            return VLog.scoped("h5:draw")
        }

        override fun onDrawClose() {
            getLog().i("draw closed")
            activity.finish()
        }

        /**
         * Events with a null or empty name are dropped, and null params are sent as an empty map.
         */
        override fun onEvent(eventName: String?, params: MutableMap<String, String>?) {
            getLog().i("on event :$eventName, (${params?.size})")
            if (eventName.isNullOrEmpty()) return
            AdAnalytics.sendEvent(eventName, params ?: emptyMap())
        }

        /**
         * With the waterfall SDK every position counts as ready, whatever it is. Otherwise it is
         * ready only if the ad config is loaded and has an entry for the position, with null
         * looked up as an empty string.
         */
        override fun onIsAdReady(adPosition: String?): Boolean {
            getLog().i("is ad ready [$adPosition]")

            if (AppAds.isWaterFallSdk) {
                return true
            }
            val adConfig = AppProxy.adConfig ?: return false
            val ad = adConfig.find(adPosition ?: "")
            return ad != null
        }

        override fun onOpenAd(adPosition: String?) {
            getLog().i("open ad [$adPosition]")
            val p = adPosition ?: ""

            // The ad type is read before the ad is shown, so the result reports it even if the
            // lookup gives nothing (then it is an empty string).
            var adType: String? = AdManager.getInstance().getAdData(p)?.type
            adType = adType ?: ""

            AdManager.getInstance().showAd(p, activity, activity) {
                getLog().i("showAd it:$it")
                // The page gets code 1 for a load or show failure and 0 when the ad closes. Other
                // statuses send nothing back.
                when(it.adStatus) {
                    AdStatus.LOAD_FAILED, AdStatus.SHOW_FAILED -> {
                        wbWebDraw.returnAdResult(adType, 1, p)
                    }
                    AdStatus.CLOSE -> {
                        wbWebDraw.returnAdResult(adType, 0, p)
                    }
                    else -> {}
                }
            }
        }

        /**
         * The inline ad container now on screen. onContainerPrepared sets it and closeAd clears
         * it.
         */
        private var msgAdBox: ViewGroup? = null

        override fun closeAd(adId: String?) {
            getLog().i("close ad [$adId]")
            // The field is cleared right away, while detaching is posted to the main thread, so a
            // container prepared later is not the one removed.
            val oldBox = msgAdBox
            msgAdBox = null
            AndroidSchedulers.mainThread().scheduleDirect(RemoveAdContainerTask(oldBox))
        }

        class RemoveAdContainerTask(private val old: ViewGroup?): Runnable {
            override fun run() {
                if (old != null) {
                    removeFromParent(old)
                    old.removeAllViews()
                }
            }
        }

        private var msgAdPosition = ""

        override fun openMsgAd(
                msgPosition: String?,
                left: Int,
                top: Int,
                width: Int,
                height: Int
        ) {
            getLog().i("open msg ad [$msgPosition], ($left, $top, $width, $height)")

            // A null or empty position falls back to "game_clean". The value is stored before the
            // WebView lookup and is read later when the container is prepared.
            msgAdPosition = if (msgPosition.isNullOrEmpty()) "game_clean" else msgPosition

            val container: FrameLayout = activity.findViewById(R.id.webViewContainer)
            var webView: WebView? = null
            // Takes the first WebView child of the activity's webViewContainer. If there is none,
            // no ad is shown, but the position stays stored.
            for (i in 0..container.childCount - 1) {
                val childAt = container.getChildAt(i)
                if (childAt is WebView) {
                    webView = childAt
                    break
                }
            }
            if (webView != null) {
                onDisplayNativeAd(webView, left, top, width, height)
            }
        }

        private fun onDisplayNativeAd(webView: WebView, left: Int, top: Int, width: Int, height: Int) {
            // A slot at (0, 0) is treated as sitting on the page's top edge. TopEdgeIgnoreTask is
            // posted instead and no container is built.
            if (top == 0 && left == 0) {
                getLog().w("container on page top edge. ignore!!")
                AndroidSchedulers.mainThread().scheduleDirect(TopEdgeIgnoreTask(webView))
                return
            }

            val context = webView.context

            // Maps the page position of the ad slot to screen pixels and sizes the container to fit
            val r = Runnable {
                val container = FrameLayout(context)
                val displayMetrics = DisplayMetrics()
                WindowHelper.getWindowManager(context)
                        .defaultDisplay.getRealMetrics(displayMetrics)

                val navigationBarHeight = NavigationBarUtils.getNavigationBarHeight(context)
                val screenWidth = displayMetrics.widthPixels
                val screenHeight = displayMetrics.heightPixels

                // Real metrics include the system bars, while resource metrics may not, so page
                // coordinates are scaled from the second pair into the first.
                val screenWidth2 = context.resources.displayMetrics.widthPixels
                val screenHeight2 = context.resources.displayMetrics.heightPixels

                val navigationBarTop = screenHeight - webView.height
                // Since adTop equals screenHeight - webView.height - dip(24) -
                // navigationBarHeight, the span used for h2 below works out to exactly
                // webView.height.
                val adTop = navigationBarTop - DimenUtils.dip(webView.context, 24) - navigationBarHeight

                val adBottomGap = DimenUtils.dip(webView.context, 24)
                // The fraction of the usable height at which the slot starts, after a 40dp offset.
                // For example, top 1000, 40dp = 120 and screenHeight2 2200 give 0.4. With a 2000
                // px WebView, h2 is then 800.
                val ah2 = (top - DimenUtils.dip(webView!!.context, 40)).toFloat() / screenHeight2

                val h2 = ah2 * (screenHeight - adTop - adBottomGap - navigationBarHeight)

                // Scales the horizontal offset to real pixels, so 100 of 1080 stays 100 when both
                // widths are 1080.
                val w2 = left.toFloat() / screenWidth2 * screenWidth

                val padding = DimenUtils.dip(webView.context, 10)
                // Derives the width from the height left below the slot, webView.height - h2 -
                // 2*padding, at a 4:2.3 ratio. With 2000, 800 and padding 30 that gives about
                // 1814.
                var w3 = ((screenHeight - (adTop + h2 + adBottomGap) - navigationBarHeight - padding * 2) * 4 / 2.3 - DimenUtils.dip(webView.context, 36) - padding * 2).toInt()

                val lp = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // A width wider than the screen is replaced by the screen minus twice the left
                // offset. For example, 1080 - 200 = 880, which is then centred at 100.
                if (w3 > screenWidth) {
                    w3 = screenWidth - w2.toInt() * 2
                }
                // A width of zero or less keeps MATCH_PARENT.
                if (w3 > 0) {
                    lp.width = w3
                }
                container.layoutParams = lp
                // Centres the container horizontally using the final width; a full-width one is not shifted.
                container.translationX = if (w3 > 0) ((screenWidth - w3) / 2).toFloat() else 0f
                container.translationY = h2 + padding
                container.setBackgroundDrawable(DrawableUtils.create(Color.WHITE, 8f))

                // Any earlier child views of the WebView, including a previous ad container, are
                // cleared, so only one container is shown.
                webView.removeAllViews()
                webView.addView(container)

                onContainerPrepared(container)
            }
            AndroidSchedulers.mainThread().scheduleDirect(r)
        }


        private fun onContainerPrepared(container: FrameLayout) {
            val activity = activity

            var adPosition = msgAdPosition
            // Saved so a later closeAd can detach this container.
            msgAdBox = container

            val adContainer = ViewGroupAdContainer(container)
            // Stores the adapter on the container under the itemContainer id so code holding the
            // view can find it.
            container.setTag(com.tz.gg.pipe.R.id.itemContainer, adContainer)

            val filler = AdLoadState()

            val requestOption = AdFiller.RequestOption(adContainer, activity, 100, filler)
            // Loads the stored position into the container. The callback registers a
            // RenderStateObserver on the result's liveState, tied to the activity.
            AppAds.loadInto(adPosition, activity, requestOption) {
                val observer = RenderStateObserver(it)
                it.liveState.observeForeverSafe(activity, observer)
            }
        }
    }

}
