/*
 * loadData builds the SDK render for the position and turns each SDK callback into an AdState
 * status. It keeps the loaded render in adData. Drawing happens in handleLoadedAd, which runs at
 * once on load if a container is already bound. The shown flag makes sure at most one draw goes
 * through.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.tz.gg.pipe.AdMeta
import com.tz.gg.zz.adsmodule.AdRender
import com.tz.gg.zz.adsmodule.AdState
import com.vellafen.apiimpllib.ad.config.AdConfigManager
import com.vimedia.ad.common.ADError
import com.vimedia.ad.common.ADRender
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The ad of a waterfall position (source 7, Ads7Component): the vimedia SDK loads it by the
 * position's name. A native ad is drawn into the meta's template (a NativeAdView); any other ad is
 * shown by the SDK itself into the container.
 */
class AdRenderer(context: Context, adMeta: AdMeta) : AdRender<ADRender>(context, adMeta) {

    private val shown = AtomicBoolean(false)

    /**
     * This is read from the current ad config on every access, and a missing config counts as not
     * native.
     */
    private val isNativeAd: Boolean
        get() = AdConfigManager.getInstance().adConfig?.isNativeAd(adMeta.positionName, 0) ?: false

    override fun loadData() {
        // PREPARE is sent before the SDK render exists, so listeners see the request start even if
        // creating the render fails.
        dispatchStatus(createStatus(AdState.PREPARE))
        val render = ADRender.create(adMeta.positionName)
        render.setListener(object : ADRender.StatusListener {
            override fun onLoading() {}

            override fun onLoaded() {
                adData.set(render)
                dispatchStatus(createStatus(AdState.LOADED))
                // A render already bound to a container draws the ad now; otherwise bindInto does.
                if (container != null) {
                    handleLoadedAd(render)
                }
            }

            override fun onLoadEnd(result: Boolean) {}

            override fun onLoadError(adError: ADError) {
                AdLogs.INSTANCE.log.w("ads7 load error ${adMeta.positionName}: ${adError.message}")
                dispatchStatus(createStatus(AdState.ERROR))
            }

            // A failure to open a loaded ad is reported the same way as a load failure, with
            // ERROR.
            override fun onOpenError(adError: ADError) {
                dispatchStatus(createStatus(AdState.ERROR))
            }

            override fun onShow() {
                dispatchStatus(createStatus(AdState.EXPOSED))
            }

            override fun onClicked() {
                dispatchStatus(createStatus(AdState.CLICKED))
            }

            override fun onReward() {
                dispatchStatus(createStatus(AdState.REWARD))
            }

            override fun onClose() {
                dispatchStatus(createStatus(AdState.CLOSED))
            }
        })
        // Loading starts only after the listener is set, so no early callback is lost.
        render.load()
    }

    override fun renderAdUI(ad: ADRender): View? {
        // Returns null when there is no container or when the template is not a NativeAdView;
        // handleLoadedAd turns that null into ERROR.
        val group = container?.container ?: return null
        val template = adMeta.adTemplate as? NativeAdView ?: return null
        template.onCreateView(LayoutInflater.from(group.context), group)
        val data = ad.nativeData
        template.title?.text = data.title
        template.subTitle?.text = data.desc
        template.btn?.text = data.buttonText
        // The container and the template's click views are registered with the native data, so
        // taps on them go to the SDK.
        data.registerView(group, template.clickViewList, null)
        return template.rootView
    }

    override fun handleLoadedAd(adData: ADRender) {
        // With no container, this returns before shown is set, so a later bind can still draw the
        // ad.
        val target = container ?: return
        // One ad is shown once, however often the render is bound again.
        if (!shown.compareAndSet(false, true)) {
            return
        }
        if (isNativeAd) {
            val view = renderAdUI(adData)
            if (view == null) {
                dispatchStatus(createStatus(AdState.ERROR))
                return
            }
            // For a native ad this class sends ATTACH and EXPOSED itself, because the view is
            // added here.
            target.addView(view)
            dispatchStatus(createStatus(AdState.ATTACH))
            dispatchStatus(createStatus(AdState.EXPOSED))
        } else {
            val group = target.container
            // A missing view group gives ERROR, but shown is already true, so later binds will not
            // try again.
            if (group == null) {
                dispatchStatus(createStatus(AdState.ERROR))
                return
            }
            dispatchStatus(createStatus(AdState.ATTACH))
            // Here only ATTACH has been sent; EXPOSED comes later from the SDK's onShow callback.
            adData.show(ViewGroupTarget(group))
        }
    }
}
