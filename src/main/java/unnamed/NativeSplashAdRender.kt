/*
 * Loads one native ad through the TTAdSdk ad manager and shows it as a splash screen with a cover
 * image, the app icon and name, and a skip countdown. The load listener keeps the first ad and
 * passes it to handleLoadedAd. That method renders the ad through renderAdUI, registers the cover
 * for clicks and starts the countdown. Each stage goes to the base class through dispatchStatus,
 * ending with CLOSED.
 */
package unnamed

import com.tz.gg.pipe.AdMeta

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.tz.gg.zz.adsmodule.AdRender
import com.tz.gg.zz.adsmodule.AdState
import com.tz.gg.zz.adsmodule.R
import com.tz.gg.zz.adsmodule.databinding.AdsTtNativeSplashR1Binding
import com.tz.gg.zz.ww.widget.CountdownView
import com.bumptech.glide.Glide

class NativeSplashAdRender(context: Context, adMeta: AdMeta) : AdRender<TTNativeAd>(context, adMeta) {

    /**
     * Set only after a successful render; handleLoadedAd treats a non-null value as already shown
     * and returns early.
     */
    var binding: AdsTtNativeSplashR1Binding? = null

    private val nativeAdListener = object : TTAdNative.NativeAdListener {
        override fun onError(code: Int, message: String?) {
            AdLogs.INSTANCE.toutiaoLog.e("ad error. $aid :$code, $message")
            dispatchStatus(AdState.ERROR.createStatus())
        }

        override fun onNativeAdLoad(ads: MutableList<TTNativeAd>?) {
            // A null or empty list dispatches nothing, so no status follows PREPARE in that case.
            if (!ads.isNullOrEmpty()) {
                AdLogs.INSTANCE.toutiaoLog.i("ad loaded. ${aid} count:${ads.size}")
                val ad = ads.first()
                // Only the first ad to arrive while adData is null is kept and rendered; later
                // load callbacks are dropped.
                if (adData.compareAndSet(null, ad)) {
                    dispatchStatus(AdState.LOADED.createStatus())
                    handleLoadedAd(ad)
                }
            }
        }
    }

    override fun loadData() {
        val adManager = TTAdSdk.getAdManager()
        val adNative = adManager.createAdNative(context)
        val adSlot = AdSlot.Builder()
            .setCodeId(adMeta.placeCode)
            .setSupportDeepLink(true)
            .setImageAcceptedSize(690, 690)
            .setAdCount(1)
            .setNativeAdType(2)
            .build()

        // Dispatched before the request, so it comes before any LOADED or ERROR from the listener.
        dispatchStatus(AdState.PREPARE.createStatus())
        adNative.loadNativeAd(adSlot, nativeAdListener)
    }

    override fun renderAdUI(ad: TTNativeAd): View? {
        // With no container, nothing is inflated and null is returned.
        container?.let {
            if (isLifecycleDestroyed) {
                AdLogs.INSTANCE.toutiaoLog.w("lifecycle destroyed, ignore render. $aid")
                return null
            }
            AdLogs.INSTANCE.toutiaoLog.i("ad rendering. $aid")
            dispatchStatus(AdState.ATTACH.createStatus())
            val inflater = LayoutInflater.from(context)
            // The layout is inflated without attaching and is added to the container only after
            // the cover check passes. An ad with no images therefore leaves the container
            // untouched.
            val ttSplashViewBinding =
                AdsTtNativeSplashR1Binding.inflate(inflater, it.container, false)

            val image = ad.imageList.firstOrNull()
            if (image == null) {
                AdLogs.INSTANCE.toutiaoLog.e("ad empty cover image. $aid")
                dispatchStatus(AdState.ERROR.createStatus())
                return null
            } else {
                ttSplashViewBinding.cover.bindImageUrl(
                    image.imageUrl ?: "",
                    false,
                    null
                )
            }
            Glide.with(ttSplashViewBinding.appIcon)
                .load(AppIconSource.fromInstallPackage(context.packageName))
                .into(ttSplashViewBinding.appIcon)
            ttSplashViewBinding.appName.text = AppContext.getString(R.string.app_name)
            it.addView(ttSplashViewBinding.root)
            binding = ttSplashViewBinding
            return ttSplashViewBinding.root
        }
        return null
    }

    override fun handleLoadedAd(adData: TTNativeAd) {
        // Prevents binding, registering and starting the countdown twice.
        if (binding != null) {
            return
        }
        val adView = renderAdUI(adData)
        // Null means no container, a destroyed lifecycle or a missing cover. In that case binding
        // stays null, so a later call can try again.
        if (adView == null) {
            AdLogs.INSTANCE.toutiaoLog.w("ad wait render to container. $aid")
            return
        }
        val binding = binding!!
        // The cover serves as both the click and the creative view list, and both interaction
        // callbacks dispatch CLICKED.
        val clickInteractionViews = listOf(binding.cover)
        adData.registerViewForInteraction(
            binding.root as ViewGroup,
            clickInteractionViews,
            clickInteractionViews,
            adInteractionListener
        )
        binding.countDown.setCountDownTime(5)
        binding.countDown.setCountdownListener(object : CountdownView.CountdownListener {
            override fun onStartCountDown() {
                AdLogs.INSTANCE.toutiaoLog.i("ad count down start. $aid")
            }

            override fun onCountDownFinished() {
                AdLogs.INSTANCE.toutiaoLog.i("ad count down finished. $aid")
                dispatchStatus(AdState.CLOSED.createStatus())
            }
        })
        // Tapping the countdown skips the ad with the same CLOSED status as a finished countdown.
        binding.countDown.setOnClickListener {
            AdLogs.INSTANCE.toutiaoLog.i("ad skip. $aid")
            dispatchStatus(AdState.CLOSED.createStatus())
        }
        binding.countDown.start()
        // Raised after starting so the countdown sits above the cover within the root layout.
        binding.countDown.bringToFront()
    }

    private val adInteractionListener = object : TTNativeAd.AdInteractionListener {
        override fun onAdClicked(view: View?, ad: TTNativeAd?) {
            AdLogs.INSTANCE.toutiaoLog.i("ad clicked. $aid")
            dispatchStatus(AdState.CLICKED.createStatus())
        }

        override fun onAdCreativeClick(view: View?, ad: TTNativeAd?) {
            AdLogs.INSTANCE.toutiaoLog.i("ad creative click. $aid")
            dispatchStatus(AdState.CLICKED.createStatus())
        }

        override fun onAdShow(ad: TTNativeAd?) {
            AdLogs.INSTANCE.toutiaoLog.i("ad show. $aid")
            dispatchStatus(AdState.EXPOSED.createStatus())
        }
    }

}
