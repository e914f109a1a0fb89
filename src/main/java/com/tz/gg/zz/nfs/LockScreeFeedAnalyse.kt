/*
 * Turns news-tab events into analytics events: ad shows and ad clicks send their event with the
 * typed map built from the ad object, screen creation and detail clicks are logged and then sent
 * by name, and the refresh and destroy callbacks do nothing.
 */
package com.tz.gg.zz.nfs

import unnamed.AdAnalytics
import unnamed.AdMetaParams
import unnamed.AppLogger
import unnamed.MsgConfigs

/**
 * Analytics of the news feed shown on the lock screen.
 */
class LockScreeFeedAnalyse : MsgConfigs.NewsTabListener {

    override fun onAdsShow(obj: Any?) {
        AdAnalytics.sendEvent("lock_news_ad_show", AdMetaParams.toTypeMap(obj))
    }

    override fun onAdsClicked(obj: Any?) {
        AdAnalytics.sendEvent("lock_news_ad_click", AdMetaParams.toTypeMap(obj))
    }

    override fun onCreate(cate: String) {
        AppLogger.log.i("lock_news_screen_show")
        AdAnalytics.INSTANCE.sendEvent("lock_news_screen_show")
    }

    override fun onRefreshSuccess() {
    }

    override fun onRefreshStart() {
    }

    override fun onClickDetail() {
        AppLogger.log.i("lock_news_info_click")
        AdAnalytics.INSTANCE.sendEvent("lock_news_info_click")
    }

    override fun onDestroy(cate: String) {
    }
}
