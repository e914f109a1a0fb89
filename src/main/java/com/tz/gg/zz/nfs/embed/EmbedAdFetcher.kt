/*
 * Fills an embedded feed ad slot. It resolves the host activity, wraps the view group as an ad
 * container and loads the lock_news ad into it with style 100. A state observer sends click and
 * exposure analytics, and it closes the caller's closeable when the ad closes or fails.
 */
package com.tz.gg.zz.nfs.embed

import android.view.ViewGroup
import com.dn.vi.app.base.app.UI
import com.tz.gg.appproxy.AppAds
import com.tz.gg.pipe.R
import com.tz.gg.zz.adsmodule.FullStateObserver
import com.dravarex.ads.embed.EmbedAdDisplayAdapter
import java.io.Closeable
import unnamed.AdAnalytics
import unnamed.AdFiller
import unnamed.AdTemplateFactory
import unnamed.AppLogger
import unnamed.ViewGroupAdContainer
import unnamed.observeForeverSafe
import unnamed.ofActivity

class EmbedAdFetcher : EmbedAdDisplayAdapter.AdFetcher {

    override fun fetchAd(
        container: ViewGroup,
        adCloseable: Closeable?,
        adType: EmbedAdDisplayAdapter.EmbedAdType
    ) {
        // Without an activity there is no lifecycle owner for the request, so nothing is loaded.
        val hostActivity = container.context.ofActivity() ?: kotlin.run {
            AppLogger.log.w("embed host not in a activity. ${container.context?.javaClass?.name}")
            return
        }
        // Only inner embeds get horizontal padding; other types keep the container's existing
        // padding.
        if (adType == EmbedAdDisplayAdapter.EmbedAdType.INNER_EMBED) {
            container.setPadding(UI.viewPadding, 0, UI.viewPadding, 0)
        }
        val adContainer = ViewGroupAdContainer(container)
        container.setTag(R.id.itemContainer, adContainer)
        val templateFactory = AdTemplateFactory()
        val option = AdFiller.RequestOption(
            container = adContainer,
            lifecycleOwner = hostActivity,
            adStyle = 100,
            templateFactory = templateFactory
        )
        // The callback gets the load handle, and its live state is observed with the host activity
        // passed in.
        AppAds.loadInto("lock_news", hostActivity, option) {
            it.liveState.observeForeverSafe(hostActivity, object : FullStateObserver() {

                override fun onClicked() {
                    super.onClicked()
                    AdAnalytics.INSTANCE.sendEvent("news_info_ad_click")
                }

                // Closing and errors both release the caller's closeable, and a null closeable is
                // skipped.
                override fun onClosed() {
                    super.onClosed()
                    adCloseable?.close()
                }

                override fun onError() {
                    super.onError()
                    adCloseable?.close()
                }

                // Unlike the other overrides, exposure does not call the super implementation.
                override fun onExposed() {
                    AppLogger.log.w("embed web ad exposed")
                    AdAnalytics.INSTANCE.sendEvent("news_info_ad_show")
                }

            })
        }
    }

}
