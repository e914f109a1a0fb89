/*
 * Loads one feed ad from the TTAdSdk for a placement and renders it into the AdMeta's native
 * template. loadData sends the request. feedAdListener keeps the first delivered ad, stored by
 * compareAndSet. handleLoadedAd then renders it through renderAdUI and registers the template's
 * click views. renderedTag is set only after a render that reaches the end, and it stops a second
 * render. Progress is reported through dispatchStatus with AdState values, and the listeners
 * report clicks, exposure and video playback.
 */
package unnamed

import com.tz.gg.pipe.AdMeta

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.tz.gg.zz.adsmodule.AdRender
import com.tz.gg.zz.adsmodule.AdState
import com.tz.gg.zz.adsmodule.R

/**
 * A getter, so the logger is fetched from AdLogs on every use rather than captured once.
 */
private val toutiaoLog get() = AdLogs.INSTANCE.toutiaoLog

class ToutiaoFeedAdRender(context: Context, adMeta: AdMeta) : AdRender<TTFeedAd>(context, adMeta) {
    /**
     * The non-null assertion throws if the AdMeta carries no template.
     */
    private val adTemplate: AdTemplate
        get() = adMeta.adTemplate!!
    /**
     * An unchecked cast: if the template is not a NativeAdView, every access throws
     * ClassCastException.
     */
    private val toutiaoNativeTemplate: NativeAdView
        get() = adTemplate as NativeAdView
    /**
     * Stays null until renderAdUI finishes. If the template's tag is null it also stays null, so
     * interactions are never registered.
     */
    private var renderedTag: Any? = null

    private val feedAdListener: TTAdNative.FeedAdListener = object : TTAdNative.FeedAdListener {
        override fun onError(code: Int, message: String?) {
            toutiaoLog.e("ad error. $aid :$code, $message")
            this@ToutiaoFeedAdRender.dispatchStatus(createStatus(AdState.ERROR))
        }

        override fun onFeedAdLoad(feedAds: MutableList<TTFeedAd>?) {
            // A null or empty delivery is dropped silently, with no LOADED or ERROR status sent.
            if (feedAds == null || feedAds.isEmpty()) return
            toutiaoLog.i("ad loaded. $aid count:${feedAds.size}")
            val adData = feedAds.first()
            // Only the first stored ad wins. If adData already holds one, this delivery is neither
            // announced nor rendered.
            if (this@ToutiaoFeedAdRender.adData.compareAndSet(null, adData)) {
                dispatchStatus(createStatus(AdState.LOADED))
                handleLoadedAd(adData)
            }
        }

    }
    private val adInteractionListener = object : TTNativeAd.AdInteractionListener {
        override fun onAdClicked(view: View?, ttNativeAd: TTNativeAd?) {
            toutiaoLog.i("ad clicked. $aid")
            dispatchStatus(createStatus(AdState.CLICKED))
        }

        override fun onAdCreativeClick(view: View?, ttNativeAd: TTNativeAd?) {
            toutiaoLog.i("ad creative click. $aid")
            dispatchStatus(createStatus(AdState.CLICKED))
        }

        override fun onAdShow(ttNativeAd: TTNativeAd?) {
            toutiaoLog.i("ad show. $aid")
            dispatchStatus(createStatus(AdState.EXPOSED))
        }

    }

    private val videoAdListener = object : TTFeedAd.VideoAdListener {
        override fun onVideoAdComplete(ad: TTFeedAd?) {
            toutiaoLog.i("tt video complete $aid")

        }

        override fun onVideoAdContinuePlay(ad: TTFeedAd?) {
            toutiaoLog.i("tt video continue $aid")
        }

        override fun onVideoAdPaused(ad: TTFeedAd?) {
            toutiaoLog.i("tt video paused $aid")
        }

        override fun onVideoAdStartPlay(ad: TTFeedAd?) {
            toutiaoLog.i("tt video start $aid")
            // Hides the cover image and shows the video area once playback starts.
            toutiaoNativeTemplate.getCover()?.visibility = View.GONE
            toutiaoNativeTemplate.getVideo()?.visibility = View.VISIBLE
        }

        override fun onProgressUpdate(current: Long, duration: Long) {

        }

        override fun onVideoError(errorCode: Int, extraCode: Int) {
            toutiaoLog.i("tt video error $aid, $errorCode, $extraCode")
        }

        override fun onVideoLoad(ad: TTFeedAd?) {
            toutiaoLog.i("tt video load $aid")
        }

    }

    override fun loadData() {
        val adNative = TTAdSdk.getAdManager().createAdNative(context)
        // Requests exactly one ad, with deep links allowed and a 690x690 accepted image size.
        val adSlot = AdSlot.Builder()
            .setCodeId(adMeta.placeCode)
            .setSupportDeepLink(true)
            .setImageAcceptedSize(690, 690)
            .setAdCount(1)
            .build()
        // PREPARE is sent before the request, so observers see it ahead of any LOADED or ERROR
        // callback.
        dispatchStatus(createStatus(AdState.PREPARE))
        adNative.loadFeedAd(adSlot, feedAdListener)
    }

    override fun renderAdUI(adData: TTFeedAd): View? {
        // With no container yet this returns null, and handleLoadedAd logs and stops before
        // registering interactions.
        val adContainerLayout = container ?: return null
        if (isLifecycleDestroyed) {
            toutiaoLog.w("lifecycle destroyed, ignore render. $aid")
            return null
        }
        toutiaoLog.i("ad rendering. $aid")
        dispatchStatus(createStatus(AdState.ATTACH))
        // Inflates into the container's inner container before any template getter below is read.
        toutiaoNativeTemplate.onCreateView(LayoutInflater.from(context), adContainerLayout.container)

        // 程序使用布局填充该视图
        val imageList = adData.imageList
        // Only the first image is bound as the cover, and a null or empty list leaves the cover
        // untouched.
        if (!imageList.isNullOrEmpty()) {
            val ttImage = imageList.first()
            toutiaoNativeTemplate.getCover()?.let {
                it.bindImageUrl(
                    ttImage.imageUrl, isCircle = false, radius = null)
            }
        }
        toutiaoNativeTemplate.getTitle()?.text = adData.title
        toutiaoNativeTemplate.getSubTitle()?.text = adData.description
        toutiaoNativeTemplate.getIcon()?.let {
            it.bindImageUrl(adData.icon.imageUrl, isCircle = false, radius = null)
        }
        toutiaoNativeTemplate.getBtn()?.let {
            // The interactionType chooses the label: download versus view detail.
            when (adData.interactionType) {
                // A download gets the download label, every other type the detail label.
                TTAdConstant.INTERACTION_TYPE_DOWNLOAD -> {
                    it.setText(R.string.ads__download_now)
                }
                else -> {
                    it.setText(R.string.ads__view_detail)
                }
            }
        }

        // In video mode the SDK's adView replaces whatever is in the video area and fills it
        // completely.
        if (adData.imageMode == TTAdConstant.IMAGE_MODE_VIDEO) {
            // 设置video的事件监听器
            toutiaoLog.i("tt has video. $aid")
            adData.setVideoAdListener(this.videoAdListener)
            toutiaoNativeTemplate.getVideo()?.let { videoArea ->
                videoArea.removeAllViews()
                adData.adView.run {
                    // Transparent, so the template background shows through.
                    setBackgroundColor(Color.TRANSPARENT)
                    videoArea.addView(this, ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                    ))
                    videoArea.visibility = View.VISIBLE
                }
            }
        }
        toutiaoNativeTemplate.getAdMark()
        toutiaoNativeTemplate.getAdMarkSource()

        // The root is added to the outer container, then the template tag is recorded to mark the
        // render as done.
        adContainerLayout.addView(toutiaoNativeTemplate.getRootView())
        renderedTag = toutiaoNativeTemplate.getTag()
        return toutiaoNativeTemplate.getRootView()
    }


    override fun handleLoadedAd(adData: TTFeedAd) {
        // Already rendered, so a repeat call does nothing.
        if (renderedTag != null) {
            return
        }
        if (renderAdUI(adData) == null) {
            toutiaoLog.w("ad wait render to container. $aid")
            return
        }

        // The same view list is passed as both the click views and the creative views.
        if (renderedTag != null) {
            val viewList = toutiaoNativeTemplate.getClickViewList()
            adData.registerViewForInteraction(
                toutiaoNativeTemplate.getRootView() as ViewGroup,
                viewList, viewList,
                adInteractionListener
            )
        }
    }

}
