package com.tz.gg.zz.unlock

import androidx.collection.arrayMapOf
import com.tz.gg.appproxy.config.bean.DeepLinkItem
import unnamed.AdAnalytics

/**
 * Reports how an unlock deep link ended: [resultType] 1 opened, 2 failed, 3 no app for the link.
 */
class DeepLinkReport(private val item: DeepLinkItem) : Runnable {
    var resultType = 0

    override fun run() {
        AdAnalytics.sendEvent("B_popup_deeplink_result", arrayMapOf("url" to item.url, "result" to resultType.toString()))
    }
}
