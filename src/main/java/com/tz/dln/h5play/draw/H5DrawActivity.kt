/*
 * Bridges a web draw page to ad loading, ad display and analytics, and finishes the activity when
 * the page closes. On creation the activity opens a WbWebDraw with a listener that holds both the
 * activity and that same WbWebDraw. For a message ad, openMsgAd records the placement id and finds
 * the first WebView under webViewContainer. onDisplayNativeAd then adds a white rounded
 * FrameLayout to that WebView on the main thread, placed from the page coordinates, and
 * onContainerPrepared stores it and loads the ad into it. closeAd detaches the stored box;
 * full-screen ads go through onOpenAd, which reports the outcome through returnAdResult.
 */
package com.tz.dln.h5play.draw

import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.dn.vi.app.base.app.ViActivity
import com.libVigame.draw.WbWebDraw
import com.vellafen.apilib.ad.entity.AdStatus
import com.vellafen.apilib.manager.AdManager
import com.tz.dln.h5play.R
import com.tz.gg.appproxy.AppAds
import com.tz.gg.appproxy.AppProxy
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import unnamed.AdAnalytics
import unnamed.ViewGroupAdContainer
import unnamed.AdTemplateFactory as AdLoadTracker
import unnamed.AdFiller.RequestOption
import unnamed.DimenUtils
import unnamed.observeForeverSafe
import unnamed.AppInfo as NavigationBarHelper
import unnamed.ShapeDrawables
import unnamed.removeFromParent
import unnamed.WindowUtils
import com.dn.vi.app.cm.log.VLog

class H5DrawActivity : ViActivity() {

    var wbWebDraw: WbWebDraw? = null

    override fun initLayout() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wbWebDraw = WbWebDraw(this)
        // The `!!` relies on the assignment just above; the listener gets the same instance so it
        // can send ad results back to it.
        wbWebDraw?.openWebDraw(this, false, WebDrawListenerImpl(this, wbWebDraw!!))

    }

    class WebDrawListenerImpl(h5DrawActivity: AppCompatActivity, val wbWebDraw: WbWebDraw) :
        WbWebDraw.WebDrawListener {

        private val activity: AppCompatActivity = h5DrawActivity

        private val log get() = VLog.scoped("h5:draw")

        private var msgAdBox: ViewGroup? = null
        private var msgAdPosition: String = ""

        /**
         * Stores the box as msgAdBox so closeAd can detach it later, then loads placement
         * msgAdPosition into it; openMsgAd must set that id first. Each render state is logged.
         */
        private fun onContainerPrepared(container: FrameLayout) {
            val activity = this.activity ?: return
            val pid = msgAdPosition
            msgAdBox = container
            val ct = ViewGroupAdContainer(container)
            // The ViewGroupAdContainer is stored as a tag on the view under itemContainer, so it can be
            // retrieved from the container later.
            container.setTag(com.tz.gg.pipe.R.id.itemContainer, ct)

            val tracker = AdLoadTracker()
            val ro = RequestOption(ct, activity, 100, tracker)

            AppAds.loadInto(pid, activity, ro) { render ->
                render.liveState.observeForeverSafe(activity) { state ->
                    log.i("render state: $state")
                }
            }
        }


        /**
         * 展示一个原生广告
         */
        private fun onDisplayNativeAd(webView: WebView?, left: Int, top: Int, width: Int, height: Int) {
            if (webView == null) {
                return
            }

            // 容器位于页面顶部边缘时不展示
            if (top == 0 && left == 0) {
                log.w("container on page top edge. ignore!!")
                // Clearing the WebView's children also removes any box added by an earlier call.
                AndroidSchedulers.mainThread().scheduleDirect { webView.removeAllViews() }
                return
            }


            val activity = webView.context


           // The checks above run on the calling thread, but creating and placing the box happen
           // later in this block on the main thread.
           AndroidSchedulers.mainThread().scheduleDirect {
               val containerView = FrameLayout(activity)
               val displayMetrics = DisplayMetrics()
               // Real metrics give the full display size, while w and h below come from the
               // resources metrics and can be smaller.
               WindowUtils.getWindowManager(activity).defaultDisplay.getRealMetrics(displayMetrics)

               val navigationBarHeight = NavigationBarHelper.getNavigationBarHeight(activity)
               val screenWidth: Int = displayMetrics.widthPixels
               val screenHeight: Int = displayMetrics.heightPixels
               val w = activity.resources.displayMetrics.widthPixels
               val h = activity.resources.displayMetrics.heightPixels

               val webViewTop = screenHeight - webView.height - DimenUtils.dip(webView.context, 24) - navigationBarHeight
               val topBarHeight = DimenUtils.dip(webView.context, 24)
               val userBarHeight = 40

               // 按网页中的相对位置换算到屏幕坐标
               val topFraction = (top - DimenUtils.dip(webView.context, userBarHeight)).toFloat() / h
               val leftFraction = left.toFloat() / w
               // The vertical offset is that fraction of the height left below webViewTop after
               // removing the top bar and the navigation bar.
               val container2Height = topFraction * (screenHeight - webViewTop - topBarHeight - navigationBarHeight)
               val marginX = leftFraction * screenWidth

               val content2ml = DimenUtils.dip(webView.context, 10)
               val content2mt = DimenUtils.dip(webView.context, 36)


               // Width comes from the height left below the offset box, scaled by 4/2.3, minus the
               // margins; with 500 left, 500 * 4 / 2.3 gives about 869 before content2mt and two
               // content2ml are taken off.
               var actualWidth = ((screenHeight - (webViewTop + container2Height + topBarHeight) - navigationBarHeight - content2ml * 2) * 4 / 2.3 - content2mt - content2ml * 2).toInt()
               val ml = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
               // A width wider than the screen is replaced by the screen width minus marginX on
               // each side.
               if (actualWidth > screenWidth) {
                   actualWidth = screenWidth - marginX.toInt() * 2
               }

               // When the width is zero or negative, the layout keeps MATCH_PARENT and the box is
               // not shifted sideways.
               if (actualWidth > 0) {
                   ml.width = actualWidth
               }
               containerView.layoutParams = ml
               // Centers the box: with a screen 1080 wide and a width of 900, the shift is 90.
               containerView.translationX = if (actualWidth > 0) ((screenWidth - actualWidth) / 2).toFloat() else 0f
               containerView.translationY = container2Height + content2ml
               containerView.setBackgroundDrawable(ShapeDrawables.create(Color.WHITE, 8f))
               webView.removeAllViews()
               webView.addView(containerView)
               onContainerPrepared(containerView)
           }

        }

        override fun closeAd(pid: String?) {
            log.i("close ad [$pid]")

            // The box is read and cleared before posting, so the removal acts on the box stored
            // when closeAd was called.
            val ad = this.msgAdBox
            this.msgAdBox = null
            AndroidSchedulers.mainThread().scheduleDirect {
                ad?.run {
                    removeFromParent(this)
                    removeAllViews()
                }
            }
        }

        override fun onDrawClose() {
            log.i("draw closed")
            val a = this.activity ?: return
            a.finish()
        }

        override fun onEvent(event: String?, attrs: MutableMap<String, String>?) {
            log.i("on event :$event, (${attrs?.size})")

            // Null or empty events are logged but not sent; null attributes are sent as an empty
            // map.
            if (event.isNullOrEmpty()) return

            AdAnalytics.sendEvent(event, attrs ?: emptyMap())

        }

        override fun onIsAdReady(pid: String?): Boolean {
            log.i("is ad ready [$pid]")
            // On the waterfall SDK this always answers true; otherwise the answer is true only
            // when adConfig exists and holds an entry for pid, with a null pid treated as "".
            val isWaterFall = AppAds.isWaterFallSdk
            if (isWaterFall) return isWaterFall
            return AppProxy.adConfig?.find(pid ?: "") != null
        }

        override fun onOpenAd(pid: String?) {
            log.i("open ad [$pid]")
            // typeName stays empty when no ad data or type exists for pid.
            var typeName = ""
            AdManager.getInstance().getAdData(pid ?: "")?.type?.let {
                typeName = it
            }
            AdManager.getInstance().showAd(pid ?: "", this.activity, activity) {
                log.i("showAd it:$it")
                // Load or show failure reports 1, a close reports 0, and other statuses send
                // nothing.
                when (it.adStatus) {
                    AdStatus.LOAD_FAILED,
                    AdStatus.SHOW_FAILED -> {
                        wbWebDraw.returnAdResult(typeName, 1, pid ?: "")
                    }
                    AdStatus.CLOSE -> {
                        wbWebDraw.returnAdResult(typeName, 0, pid ?: "")
                    }
                    else -> {
                    }
                }
            }
        }

        override fun openMsgAd(pid: String?, left: Int, top: Int, width: Int, height: Int) {
            log.i("open msg ad [$pid], ($left, $top, $width, $height)")
            // A null or empty pid falls back to "game_clean".
            msgAdPosition = pid.takeUnless(String?::isNullOrEmpty) ?: "game_clean"

            val a = this.activity ?: return

            val container = a.findViewById<FrameLayout>(R.id.webViewContainer)
            var webView: WebView? = null

            // 取第一个 WebView
            for (i in 0..container.childCount - 1) {
                val child = container.getChildAt(i)
                if (child is WebView) {
                    webView = child
                    break
                }
            }
            if (webView != null) {
                onDisplayNativeAd(webView, left, top, width, height)
            }
        }

    }
}
