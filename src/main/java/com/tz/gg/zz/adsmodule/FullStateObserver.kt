package com.tz.gg.zz.adsmodule

import androidx.lifecycle.Observer

/**
 * Watches an ad render's state (AdRender.liveState) and calls the hook of each step a
 * full-screen or embedded ad goes through: exposed, clicked, closed, error. Other steps are
 * passed over.
 */
open class FullStateObserver : Observer<AdState> {

    override fun onChanged(value: AdState) {
        when (value) {
            AdState.EXPOSED -> onExposed()
            AdState.CLICKED -> onClicked()
            AdState.CLOSED -> onClosed()
            AdState.ERROR -> onError()
            else -> {}
        }
    }

    open fun onExposed() {}

    open fun onClicked() {}

    open fun onClosed() {}

    open fun onError() {}
}
