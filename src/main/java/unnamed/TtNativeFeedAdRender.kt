/*
 * Requests one feed ad from TTAdSdk, shows its title, description, icon and cover image or video
 * in an inflated layout, and registers those views for clicks. loadData dispatches PREPARE and
 * then starts the request. The feed listener keeps the first ad only while adData is still empty,
 * dispatches LOADED and calls handleLoadedAd. handleLoadedAd renders at most once, using binding
 * as the marker, and then hands the views to the SDK so that clicks and exposure come back through
 * interactionListener. Each stage is reported through dispatchStatus with an AdState.
 */
package unnamed

import com.tz.gg.pipe.AdMeta

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.tz.gg.zz.adsmodule.AdRender
import com.tz.gg.zz.adsmodule.AdState
import com.tz.gg.zz.adsmodule.R
import com.tz.gg.zz.adsmodule.databinding.AdsItemTtNativeR2Binding

class TtNativeFeedAdRender(context: Context, adMeta: AdMeta) : AdRender<TTFeedAd>(context, adMeta) {

    /**
     * Stays null until a render succeeds; handleLoadedAd and the video callbacks rely on that.
     */
    private var binding: AdsItemTtNativeR2Binding? = null

    private val feedAdListener = object : TTAdNative.FeedAdListener {
        override fun onError(code: Int, message: String?) {
            AdLogs.INSTANCE.toutiaoLog.e("ad error. $aid :$code, $message")
            dispatchStatus(createStatus(AdState.ERROR))
        }

        // An empty or null list returns without any status, so the state stays at PREPARE.
        override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {
            if (ads.isNullOrEmpty()) return
            AdLogs.INSTANCE.toutiaoLog.i("ad loaded. $aid count:${ads.size}")
            val ttAd = ads.first()
            // The compare-and-set stores the ad only if adData is still null, so a second load
            // callback neither replaces the first ad nor dispatches LOADED again.
            if (adData.compareAndSet(null, ttAd)) {
                dispatchStatus(createStatus(AdState.LOADED))
                handleLoadedAd(ttAd)
            }
        }
    }

    /**
     * Both click callbacks dispatch CLICKED, so a consumer cannot tell a plain click from a
     * creative click.
     */
    private val interactionListener = object : TTNativeAd.AdInteractionListener {
        override fun onAdClicked(view: View?, ad: TTNativeAd?) {
            AdLogs.INSTANCE.toutiaoLog.i("ad clicked. $aid")
            dispatchStatus(createStatus(AdState.CLICKED))
        }

        override fun onAdCreativeClick(view: View?, ad: TTNativeAd?) {
            AdLogs.INSTANCE.toutiaoLog.i("ad creative click. $aid")
            dispatchStatus(createStatus(AdState.CLICKED))
        }

        override fun onAdShow(ad: TTNativeAd?) {
            AdLogs.INSTANCE.toutiaoLog.i("ad show. $aid")
            dispatchStatus(createStatus(AdState.EXPOSED))
        }

    }

    private val videoAdListener = object : TTFeedAd.VideoAdListener {
        override fun onVideoLoad(ad: TTFeedAd?) {
            AdLogs.INSTANCE.toutiaoLog.i("tt video load $aid")
        }

        override fun onVideoError(errorCode: Int, extraCode: Int) {
            AdLogs.INSTANCE.toutiaoLog.i("tt video error $aid, $errorCode, $extraCode")
        }

        // Swaps the cover for the video only once playback starts, so the cover image shows while
        // the video loads.
        override fun onVideoAdStartPlay(ad: TTFeedAd?) {
            AdLogs.INSTANCE.toutiaoLog.i("tt video start $aid")
            binding?.cover?.isVisible = false
            binding?.video?.isVisible = true
        }

        override fun onVideoAdPaused(ad: TTFeedAd?) {
            AdLogs.INSTANCE.toutiaoLog.i("tt video paused $aid")
        }

        override fun onVideoAdComplete(ad: TTFeedAd?) {
            AdLogs.INSTANCE.toutiaoLog.i("tt video complete $aid")
        }

        override fun onVideoAdContinuePlay(ad: TTFeedAd?) {
            AdLogs.INSTANCE.toutiaoLog.i("tt video continue $aid")
        }

        override fun onProgressUpdate(current: Long, duration: Long) {
        }

    }

    override fun loadData() {
        val ttAdNative = TTAdSdk.getAdManager().createAdNative(context)
        val slot = AdSlot.Builder().apply {
            setCodeId(adMeta.placeCode)
            setSupportDeepLink(true)
            setImageAcceptedSize(690, 690)
            // Only one ad is requested, and onFeedAdLoad uses only the first ad anyway.
            setAdCount(1)
        }.build()
        // Dispatched before the request so that PREPARE always precedes the ERROR or LOADED sent
        // from feedAdListener.
        dispatchStatus(createStatus(AdState.PREPARE))
        ttAdNative.loadFeedAd(slot, feedAdListener)
    }

    override fun renderAdUI(ad: TTFeedAd): View? {
        // With no container yet, render returns null and binding stays null, so a later
        // handleLoadedAd call can still render.
        val container = container ?: return null
        if (isLifecycleDestroyed) {
            AdLogs.INSTANCE.toutiaoLog.w("lifecycle destroyed, ignore render. $aid")
            return null
        }
        AdLogs.INSTANCE.toutiaoLog.i("ad rendering. $aid")
        dispatchStatus(createStatus(AdState.ATTACH))
        // The layout is not attached here; it is added to the container only after all its views
        // are filled.
        val b = AdsItemTtNativeR2Binding.inflate(LayoutInflater.from(context), container.container, false)
        // The cover is bound only when the ad supplies at least one image.
        ad.imageList?.let {
            if (it.isNotEmpty()) {
                val img = it.first()
                b.cover.bindImageUrl(img.imageUrl, false, null)
            }
        }
        b.title.text = ad.title
        b.subTitle.text = ad.description
        b.icon.bindImageUrl(ad.icon.imageUrl, false, null)
        // download-type ad
        if (ad.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            b.btn.setText(R.string.ads__download_now)
        } else {
            b.btn.setText(R.string.ads__view_detail)
        }
        // video creative
        if (ad.imageMode == TTAdConstant.IMAGE_MODE_VIDEO) {
            AdLogs.INSTANCE.toutiaoLog.i("tt has video. $aid")
            ad.setVideoAdListener(videoAdListener)
            // Clears earlier children so that a repeated render does not stack SDK video views.
            b.video.removeAllViews()
            val adView = ad.adView
            adView.setBackgroundColor(Color.TRANSPARENT)
            b.video.addView(adView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            b.video.isVisible = true
        }
        container.addView(b.root)
        // Setting binding after adding the view marks the ad as rendered for handleLoadedAd.
        binding = b
        return b.root
    }

    override fun handleLoadedAd(adData: TTFeedAd) {
        // The early return stops a second layout and a duplicate interaction registration.
        if (binding != null) return
        renderAdUI(adData) ?: run {
            AdLogs.INSTANCE.toutiaoLog.w("ad wait render to container. $aid")
            return
        }
        binding?.apply {
            listOf(cover, video, icon, btn, btnAnim).also {
                // The same list is passed as both the click views and the creative-click views, so
                // a tap on any of the five views reaches interactionListener.
                adData.registerViewForInteraction(this.root as ViewGroup, it, it, interactionListener)
            }
        }
    }

}
