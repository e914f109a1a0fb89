/*
 * Requests a single feed ad from the TTAdSdk feed API and renders it into a native layout.
 * loadData reports PREPARE and starts the request. The feed listener keeps the first ad once,
 * reports LOADED and passes it to handleLoadedAd, which renders through renderAdUI and then
 * registers the views for click and show tracking. The binding field holds the rendered layout and
 * also marks that rendering already happened. SDK callbacks are translated into AdState values
 * dispatched through the base class.
 */
package unnamed

import com.tz.gg.pipe.AdMeta

import android.content.Context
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
import com.tz.gg.zz.adsmodule.databinding.AdsItemTtNativeR1Binding

class TouTiaoNativeAdRender(context: Context, adMeta: AdMeta) : AdRender<TTFeedAd>(context, adMeta) {
    /**
     * Set only after a successful render. A non-null value means the ad is already shown, so later
     * render attempts are skipped.
     */
    private var binding: AdsItemTtNativeR1Binding? = null

    override fun renderAdUI(ad: TTFeedAd): View? {
        // Without a container, or with a destroyed lifecycle, nothing is inflated and null is
        // returned, which handleLoadedAd treats as waiting for a container.
        val container = container ?: return null
        if (isLifecycleDestroyed) {
            AdLogs.INSTANCE.toutiaoLog.w("lifecycle destroyed, ignore render. $aid")
            return null
        }

        AdLogs.INSTANCE.toutiaoLog.i("ad rendering. $aid")
        dispatchStatus(createStatus(AdState.ATTACH))
        // Inflated against the inner view group for its layout params but not attached; the root
        // is added through container.addView further down.
        val binding =
            AdsItemTtNativeR1Binding.inflate(LayoutInflater.from(context), container.container, false)

        // Only the first image becomes the cover. An ad with no images keeps the layout's default
        // cover.
        val dstImage = ad.imageList
        if (!dstImage.isNullOrEmpty()) {
            val image = dstImage.first()
            binding.cover.bindImageUrl(image.imageUrl, false, null)
        }
        binding.title.text = ad.title
        binding.subTitle.text = ad.description
        binding.icon.bindImageUrl(ad.icon.imageUrl, false, null)
        // Download ads get the download label, and every other interaction type shows the
        // view-detail label.
        if (ad.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            binding.btn.setText(R.string.ads__download_now)
        } else {
            binding.btn.setText(R.string.ads__view_detail)
        }

        //has video
        if (ad.imageMode == TTAdConstant.IMAGE_MODE_VIDEO) {
            AdLogs.INSTANCE.toutiaoLog.i("tt has video. $aid")
            ad.setVideoAdListener(videoAdListener)
            // The SDK's video view replaces any earlier child, gets a transparent background, and
            // fills the frame in both directions (-1 is MATCH_PARENT).
            binding.video.run {
                removeAllViews()
                val videoView = ad.adView
                videoView.setBackgroundColor(0)
                addView(videoView, ViewGroup.LayoutParams(-1, -1))
                visibility = View.VISIBLE
            }
        }

        container.addView(binding.root)
        // Stored only after the view is attached, so a render that returned early leaves binding
        // null and a later call can try again.
        this.binding = binding
        return binding.root
    }

    private val feedAdListener = object : TTAdNative.FeedAdListener {
        override fun onFeedAdLoad(list: List<TTFeedAd>?) {
            // A null or empty result means no fill and is reported as ERROR.
            if (list.isNullOrEmpty()) {
                AdLogs.INSTANCE.toutiaoLog.e("ad empty. $aid")
                dispatchStatus(createStatus(AdState.ERROR))
                return
            }

            AdLogs.INSTANCE.toutiaoLog.i("ad loaded. $aid count:${list.size}")
            val ad = list.first()
            // Only the first ad received is kept. compareAndSet from null fails once an ad is
            // held, so a repeated callback neither dispatches LOADED again nor renders again.
            if (adData.compareAndSet(null, ad)) {
                dispatchStatus(createStatus(AdState.LOADED))
                handleLoadedAd(ad)
            }
        }

        override fun onError(code: Int, message: String?) {
            AdLogs.INSTANCE.toutiaoLog.e("ad error. $aid :$code, $message")
            dispatchStatus(createStatus(AdState.ERROR))
        }
    }

    override fun loadData() {
        val ttan = TTAdSdk.getAdManager().createAdNative(context)
        // The slot asks for exactly one ad, allows deep links, and accepts images sized 690 by
        // 690.
        val slot = AdSlot.Builder()
            .setCodeId(adMeta.placeCode)
            .setSupportDeepLink(true)
            .setImageAcceptedSize(690, 690)
            .setAdCount(1)
            .build()
        // PREPARE is dispatched before the request starts, so it comes before any LOADED or ERROR
        // from feedAdListener.
        dispatchStatus(createStatus(AdState.PREPARE))
        ttan.loadFeedAd(slot, feedAdListener)
    }

    override fun handleLoadedAd(adData: TTFeedAd) {
        // Returning when binding is already set keeps the views from being rendered and registered
        // a second time.
        if (binding != null) return
        val container = renderAdUI(adData)
        if (container == null) {
            AdLogs.INSTANCE.toutiaoLog.w("ad wait render to container. $aid")
            return
        }
        val binding = this.binding ?: return
        // The same four views serve as both click and creative targets, so a tap on any of them
        // reaches interactionListener.
        val clickViewList = listOf(binding.cover, binding.video, binding.icon, binding.btn)
        val creativeViewList = listOf(binding.cover, binding.video, binding.icon, binding.btn)
        adData.registerViewForInteraction(
            binding.root as ViewGroup,
            clickViewList,
            creativeViewList,
            interactionListener
        )
    }

    /**
     * Both the general click and the creative click report CLICKED, so the two cannot be told
     * apart downstream. A show reports EXPOSED.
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

    /**
     * Video events are only logged, except that starting playback swaps the cover for the video
     * frame. The ?. calls do nothing while binding is still null.
     */
    private val videoAdListener = object : TTFeedAd.VideoAdListener {
        override fun onVideoAdComplete(ad: TTFeedAd?) {
            AdLogs.INSTANCE.toutiaoLog.i("tt video complete $aid")
        }

        override fun onVideoAdContinuePlay(ad: TTFeedAd?) {
            AdLogs.INSTANCE.toutiaoLog.i("tt video continue $aid")
        }

        override fun onVideoAdStartPlay(ad: TTFeedAd?) {
            AdLogs.INSTANCE.toutiaoLog.i("tt video start $aid")
            binding?.cover?.isVisible = false
            binding?.video?.isVisible = true
        }

        override fun onVideoAdPaused(ad: TTFeedAd?) {
            AdLogs.INSTANCE.toutiaoLog.i("tt video paused $aid")
        }

        override fun onVideoError(errorCode: Int, extraCode: Int) {
            AdLogs.INSTANCE.toutiaoLog.i("tt video error $aid, $errorCode, $extraCode")
        }

        override fun onVideoLoad(ad: TTFeedAd?) {
            AdLogs.INSTANCE.toutiaoLog.i("tt video load $aid")
        }

        override fun onProgressUpdate(current: Long, duration: Long) {
        }
    }
}
