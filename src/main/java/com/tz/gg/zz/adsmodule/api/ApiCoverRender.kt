/*
 * Draws an API item as one picture. handleLoadedAd is reached both from loadData, when the item
 * arrives, and from bindInto, when the container is bound. It draws once, sets the click listener
 * on the root and reports exposure.
 */
package com.tz.gg.zz.adsmodule.api

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.tz.gg.pipe.AdMeta
import com.tz.gg.zz.adsmodule.AdState
import com.tz.gg.zz.adsmodule.databinding.AdsItemApiCoverR1Binding
import unnamed.AdLogs
import unnamed.FeedItem
import unnamed.bindImageUrl

/** An API item of type -1: its picture alone, the whole picture a click target. */
class ApiCoverRender(context: Context, adMeta: AdMeta) : ApiRender(context, adMeta) {

    private var binding: AdsItemApiCoverR1Binding? = null

    override fun renderAdUI(ad: FeedItem): View? {
        // There is no container until bindInto, so handleLoadedAd waits for bindInto to call it
        // again.
        val container = container ?: return null
        if (isLifecycleDestroyed) {
            AdLogs.INSTANCE.apiLog.w("lifecycle destroyed, ignore render. $aid")
            return null
        }
        dispatchStatus(createStatus(AdState.ATTACH))
        val binding = AdsItemApiCoverR1Binding.inflate(LayoutInflater.from(context), container.container, false)
        binding.cover.bindImageUrl(ad.image, false, null)
        container.addView(binding.root)
        this.binding = binding
        return binding.root
    }

    override fun handleLoadedAd(adData: FeedItem) {
        // binding is set only after a draw succeeds, so later calls never add a second view.
        if (binding != null) return
        renderAdUI(adData) ?: run {
            AdLogs.INSTANCE.apiLog.w("ad wait render to container. $aid")
            return
        }
        binding?.root?.setOnClickListener(getClickListener())
        dispatchStatus(createStatus(AdState.EXPOSED))
    }
}
