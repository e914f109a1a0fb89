/*
 * Loads one GDT native unified ad for a placement and shows it as a splash screen with a skip
 * countdown. loadData starts the request, and unifiedListener receives the result. The first ad is
 * stored once in adData through compareAndSet, then handed to handleLoadedAd. Rendering needs a
 * container and a lifecycle that is not destroyed; otherwise handleLoadedAd returns and the ad
 * waits to be rendered. Once rendered, the binding is kept in bindingHolder, the ad is bound to
 * the view, and SDK callbacks and countdown events are turned into AdState statuses.
 */
package unnamed

import com.tz.gg.pipe.AdMeta

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedAD
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.util.AdError
import com.tz.gg.zz.adsmodule.AdRender
import com.tz.gg.zz.adsmodule.AdState
import com.tz.gg.zz.adsmodule.databinding.AdsItemGdtSplashR1Binding
import com.tz.gg.zz.ww.widget.CountdownView

class GdtSplashAdRender(context: Context, adMeta: AdMeta) : AdRender<NativeUnifiedADData>(context, adMeta) {

    /**
     * Only the first ad of a non-empty list is used. Because adData must still be null for the
     * compareAndSet to succeed, a later load result cannot replace or re-render an ad already
     * held.
     */
    val unifiedListener = object : NativeADUnifiedListener {
        override fun onADLoaded(adList: MutableList<NativeUnifiedADData>?) {
            AdLogs.INSTANCE.gdtLog.i("native loaded. ${aid} c=${adList?.size}")
            adList?.let {
                if(it.isNotEmpty()) {
                    val adData = it[0]
                    // LOADED goes out before the compareAndSet, so it is dispatched for every
                    // non-empty result, even one that is then discarded.
                    dispatchStatus(createStatus(AdState.LOADED))
                    if(this@GdtSplashAdRender.adData.compareAndSet(null, adData)) {
                        handleLoadedAd(adData)
                    }
                }
            }
        }

        override fun onNoAD(error: AdError?) {
            AdLogs.INSTANCE.gdtLog.w("native no ad. ${aid} [${error?.errorCode}]: ${error?.errorMsg}")
            dispatchStatus(createStatus(AdState.ERROR))
        }

    }

    /**
     * Maps the SDK's interaction callbacks onto statuses; a status change is only logged.
     */
    val eventListener = object : NativeADEventListener {
        override fun onADClicked() {
            AdLogs.INSTANCE.gdtLog.i("native clicked. ${aid}")
            dispatchStatus(createStatus(AdState.CLICKED))
        }

        override fun onADError(error: AdError?) {
            AdLogs.INSTANCE.gdtLog.w("native ev error. ${aid} [${error?.errorCode}]: ${error?.errorMsg}")
            dispatchStatus(createStatus(AdState.ERROR))
        }

        override fun onADExposed() {
            AdLogs.INSTANCE.gdtLog.i("native exposed. ${aid}")
            dispatchStatus(createStatus(AdState.EXPOSED))
        }

        override fun onADStatusChanged() {
            AdLogs.INSTANCE.gdtLog.d("native status changed. ${aid}")
        }

    }

    /**
     * Returns null when there is no container or the lifecycle is destroyed. On success it
     * dispatches ATTACH, adds the inflated root to the container, and records the binding for
     * handleLoadedAd.
     */
    override fun renderAdUI(ad: NativeUnifiedADData) : View? {
        container?.let {
            if(isLifecycleDestroyed) {
                AdLogs.INSTANCE.gdtLog.w("lifecycle destroyed, ignore render. ${aid}")
                return null
            }
            dispatchStatus(createStatus(AdState.ATTACH))
            val inflater = LayoutInflater.from(context)
            // Inflated without attaching, since addView below attaches the root explicitly.
            val binding = AdsItemGdtSplashR1Binding.inflate(
                inflater, it.container, false
            )
            // first image of the list, else the single image url
            val imgUrl = ad.imgList.firstOrNull() ?: ad.imgUrl
            // An empty url is only logged; binding still goes ahead with it.
            if(imgUrl.isNullOrEmpty()) {
                AdLogs.INSTANCE.gdtLog.w("splash get a empty url.")
            }
            binding.cover.bindImageUrl(imgUrl, false, null)
            it.addView(binding.root)
            // compareAndSet keeps whichever binding was stored first.
            bindingHolder().compareAndSet(null, binding)
            return binding.root
        }
        return null
    }

    override fun loadData() {
        val adLoader = NativeUnifiedAD(context, adMeta.placeCode, unifiedListener)
        adLoader.setVideoPlayPolicy(1)
        adLoader.setVideoADContainerRender(1)
        // PREPARE is dispatched before the request starts, so it comes before any listener
        // callback for this load.
        dispatchStatus(createStatus(AdState.PREPARE))
        adLoader.loadData(adCount)
    }

    override fun handleLoadedAd(adData: NativeUnifiedADData) {
        // An existing binding means the ad is already on screen, so a repeated call does nothing.
        if(bindingHolder().get() != null) {
            return
        }
        renderAdUI(adData) ?: kotlin.run {
            AdLogs.INSTANCE.gdtLog.w("ad wait render to container. ${aid}")
            return
        }
        (bindingHolder().get() as AdsItemGdtSplashR1Binding).let {
            // The cover is the only view passed in the clickable list, inside adContainer.
            adData.bindAdToView(context, it.adContainer, null, arrayListOf<View>(it.cover))
            adData.setNativeAdEventListener(eventListener)
            // Starts from 5. Either reaching the end or tapping the countdown dispatches CLOSED.
            it.countDown.setCountDownTime(5)
            it.countDown.setCountdownListener(object : CountdownView.CountdownListener {
                override fun onStartCountDown() {
                    AdLogs.INSTANCE.gdtLog.i("ad count down start. ${aid}")
                }

                override fun onCountDownFinished() {
                    AdLogs.INSTANCE.gdtLog.i("ad count down finished. ${aid}")
                    dispatchStatus(createStatus(AdState.CLOSED))
                }

            })
            it.countDown.setOnClickListener {
                AdLogs.INSTANCE.toutiaoLog.i("ad skip. ${aid}")
                dispatchStatus(createStatus(AdState.CLOSED))
            }
            it.countDown.start()
        }
    }

}
