/*
 * handleLoadedAd draws at most once. renderAdUI inflates the card into the container, fills it
 * from the item and keeps the binding. handleLoadedAd then wires clicks and sends EXPOSED. A
 * non-null binding marks the ad as drawn.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.tz.gg.pipe.AdMeta
import com.tz.gg.zz.adsmodule.AdState
import com.tz.gg.zz.adsmodule.api.ApiRender
import com.tz.gg.zz.adsmodule.databinding.AdsItemTtNativeR1Binding

/**
 * An API item of any type without a render of its own (0 and unknown types): the plain native
 * card of the module (icon, title, text, picture and button).
 */
class ApiFallbackRender(context: Context, adMeta: AdMeta) : ApiRender(context, adMeta) {

    private var binding: AdsItemTtNativeR1Binding? = null

    override fun renderAdUI(ad: FeedItem): View? {
        val container = container ?: return null
        // Once the lifecycle is destroyed, no view is built and null is returned.
        if (isLifecycleDestroyed) {
            AdLogs.INSTANCE.apiLog.w("lifecycle destroyed, ignore render. $aid")
            return null
        }
        dispatchStatus(createStatus(AdState.ATTACH))
        // The card is not attached while inflating; it is added through the ad container further
        // down.
        val binding = AdsItemTtNativeR1Binding.inflate(LayoutInflater.from(context), container.container, false)
        binding.title.text = ad.title
        binding.subTitle.text = ad.desc
        binding.icon.bindImageUrl(ad.icon, false, null)
        binding.cover.bindImageUrl(ad.image, false, null)
        binding.btn.text = getActionText()
        container.addView(binding.root)
        this.binding = binding
        return binding.root
    }

    override fun handleLoadedAd(adData: FeedItem) {
        if (binding != null) return
        // Null means there is no container yet or the lifecycle is destroyed; binding stays null,
        // so a later call can still draw.
        renderAdUI(adData) ?: run {
            AdLogs.INSTANCE.apiLog.w("ad wait render to container. $aid")
            return
        }
        binding?.apply {
            // The cover, icon, title and button share one click listener, and the subtitle is left
            // without one.
            listOf(cover, icon, title, btn).forEach { it.setOnClickListener(getClickListener()) }
        }
        dispatchStatus(createStatus(AdState.EXPOSED))
    }
}
