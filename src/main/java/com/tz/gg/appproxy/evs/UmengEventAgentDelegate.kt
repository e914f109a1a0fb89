package com.tz.gg.appproxy.evs

import com.umeng.analytics.MobclickAgent
import unnamed.AppContext
import unnamed.EventSender

/**
 * Sends the app's events on to Umeng's analytics.
 */
class UmengEventAgentDelegate : EventSender {

    override fun sendEvent(event: String) {
        MobclickAgent.onEvent(AppContext.app, event)
    }

    override fun sendEventMap(event: String, map: Map<String, String>) {
        MobclickAgent.onEvent(AppContext.app, event, map)
    }

    /** Ad shows reach Umeng as the ad events AdAnalytics sends. */
    override fun onAdShown(sid: String, adName: String, type: String) {
    }
}
