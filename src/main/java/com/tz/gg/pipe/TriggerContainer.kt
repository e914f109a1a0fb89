package com.tz.gg.pipe

import android.view.View
import android.view.ViewGroup

/**
 * A container with no view of its own, for the ads that are only triggered (video, full screen)
 * and show in their own window.
 */
class TriggerContainer : AdContainer {
    override fun getContainer(): ViewGroup? = null

    override fun addView(adView: View) {}
}
