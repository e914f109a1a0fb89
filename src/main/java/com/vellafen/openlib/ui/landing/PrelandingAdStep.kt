/*
 * Shows a full-screen ad inside the prelanding fragment's ad container. It uses the ad cache when
 * one was passed in, and otherwise requests a "level_win" ad. Both paths share one observer. It
 * records wifi-level tracking events on show, click and close. On close or error it calls the
 * fragment's doNext, which leaves this page.
 */
package com.vellafen.openlib.ui.landing

import com.dn.vi.app.base.helper.StepRunner
import com.tz.gg.appproxy.AppAds
import com.tz.gg.appproxy.ad.AdCaching
import com.tz.gg.pipe.R
import com.tz.gg.zz.adsmodule.AdRender
import com.tz.gg.zz.adsmodule.FullStateObserver
import unnamed.ViewGroupAdContainer
import unnamed.AdFiller
import unnamed.WifiLevelAdTracker
import unnamed.observeForeverSafe

class PrelandingAdStep(
    private val fragment: PrelandingFragment,
    private val caching: AdCaching?
) : StepRunner.Step() {

    override suspend fun runStep(): Boolean {
        // Shared by the cached and the freshly loaded path, so both report the same events and
        // both advance the page; it observes with the fragment's view lifecycle owner.
        val observerBlock = fun AdRender<*>.() {
            // Full-Screen ad
            liveState.observeForeverSafe(fragment.viewLifecycleOwner, object : FullStateObserver() {
                override fun onClicked() {
                    super.onClicked()
                    val bundle = fragment.bundle
                    // A fragment without a bundle still reports, under the "unknown1" key.
                    val key = bundle?.key ?: "unknown1"
                    WifiLevelAdTracker.INSTANCE.stWifiLevelBeforeAdClick(key)
                }

                override fun onClosed() {
                    super.onClosed()
                    val bundle = fragment.bundle
                    val key = bundle?.key ?: "unknown1"
                    WifiLevelAdTracker.INSTANCE.stWifiLevelBeforeAdCloseClick(key)
                    // Tracking is recorded before doNext, because doNext navigates away and
                    // finishes this page.
                    fragment.doNext()
                }

                override fun onError() {
                    super.onError()
                    // A failed ad does not stall the user; the page moves on as if the ad were
                    // closed.
                    fragment.doNext()
                }

                override fun onExposed() {
                    super.onExposed()
                    val bundle = fragment.bundle
                    val key = bundle?.key ?: "unknown1"
                    WifiLevelAdTracker.INSTANCE.stWifiLevelBeforeAdShow(key)
                }
            })
        }

        // Returns true only when a cache exists and was asked to show into the container;
        // otherwise nothing is shown and the caller loads a new ad.
        fun load(): Boolean {
            when {
                null != caching -> {
                    val binding = fragment.binding
                    val holder = ViewGroupAdContainer(binding.adContainer)
                    // Both paths tag the container with its holder under R.id.itemContainer in the
                    // same way.
                    binding.adContainer.setTag(R.id.itemContainer, holder)
                    caching.show(holder, observerBlock)
                    return true
                }
            }
            return false
        }

        if (!load()) {
            val activity = fragment.requireContext()
            val binding = fragment.binding
            val holder = ViewGroupAdContainer(binding.adContainer)
            binding.adContainer.setTag(R.id.itemContainer, holder)
            AppAds.loadInto(
                "level_win",
                activity,
                AdFiller.RequestOption(holder, fragment.viewLifecycleOwner, 2),
                observerBlock
            )
        }
        // Always reports success, whichever path ran; the ad's outcome is handled only through the
        // observer.
        return true
    }
}
