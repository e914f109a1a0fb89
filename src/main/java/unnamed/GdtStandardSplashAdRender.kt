package unnamed

import android.content.Context
import android.view.View
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError
import com.tz.gg.pipe.AdMeta
import com.tz.gg.zz.adsmodule.AdRender
import com.tz.gg.zz.adsmodule.AdState
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The GDT SDK's own (standard) splash ad: fetched first, then shown by the SDK into the container
 * the render is bound to. It closes when the SDK dismisses it.
 */
class GdtStandardSplashAdRender(context: Context, adMeta: AdMeta) : AdRender<SplashAD>(context, adMeta) {

    private val shown = AtomicBoolean(false)

    private val splashListener = object : SplashADListener {
        override fun onADLoaded(expireTimestamp: Long) {
            AdLogs.INSTANCE.gdtLog.i("splash loaded. $aid")
            val ad = splashAD ?: return
            dispatchStatus(createStatus(AdState.LOADED))
            if (adData.compareAndSet(null, ad)) {
                handleLoadedAd(ad)
            }
        }

        override fun onNoAD(error: AdError?) {
            AdLogs.INSTANCE.gdtLog.w("splash no ad. $aid [${error?.errorCode}]: ${error?.errorMsg}")
            dispatchStatus(createStatus(AdState.ERROR))
        }

        override fun onADPresent() {
            AdLogs.INSTANCE.gdtLog.i("splash present. $aid")
        }

        override fun onADExposure() {
            AdLogs.INSTANCE.gdtLog.i("splash exposed. $aid")
            dispatchStatus(createStatus(AdState.EXPOSED))
        }

        override fun onADClicked() {
            AdLogs.INSTANCE.gdtLog.i("splash clicked. $aid")
            dispatchStatus(createStatus(AdState.CLICKED))
        }

        override fun onADTick(millisUntilFinished: Long) {
        }

        override fun onADDismissed() {
            AdLogs.INSTANCE.gdtLog.i("splash dismissed. $aid")
            dispatchStatus(createStatus(AdState.CLOSED))
        }
    }

    private var splashAD: SplashAD? = null

    override fun loadData() {
        val ad = SplashAD(context, adMeta.placeCode, splashListener, 0)
        splashAD = ad
        dispatchStatus(createStatus(AdState.PREPARE))
        ad.fetchAdOnly()
    }

    override fun renderAdUI(ad: SplashAD): View? {
        val group = container?.container ?: return null
        if (isLifecycleDestroyed) {
            AdLogs.INSTANCE.gdtLog.w("lifecycle destroyed, ignore render. $aid")
            return null
        }
        dispatchStatus(createStatus(AdState.ATTACH))
        ad.showAd(group)
        return group
    }

    override fun handleLoadedAd(adData: SplashAD) {
        if (container == null) {
            AdLogs.INSTANCE.gdtLog.w("ad wait render to container. $aid")
            return
        }
        // The SDK shows one splash once.
        if (shown.compareAndSet(false, true)) {
            renderAdUI(adData) ?: shown.set(false)
        }
    }
}
