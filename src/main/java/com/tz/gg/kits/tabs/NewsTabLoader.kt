/*
 * Builds the fragment for a news tab as an Observable, picking a feed source from the online news
 * feed config and then from the legacy tab config. loadPager first rejects tabs whose type is set
 * to anything but "4". It then sends toutiao sources to the nested ToutiaoLoader and other
 * non-empty sdk types to a fragment creator taken from FeedTabConfig. Failures come back as
 * Observable.error instead of being thrown. ToutiaoLoader starts an ad SDK load, then gets a news
 * implementation through ARouter, initialises it, binds it to the lifecycle owner and can wrap the
 * resulting fragment.
 */
package com.tz.gg.kits.tabs

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.tz.gg.appproxy.AppAds
import com.tz.gg.appproxy.AppProxy
import com.tz.gg.appproxy.Debuger
import com.tz.gg.appproxy.config.OnlineConfig
import com.tz.gg.thrid.ttnews.ToutiaoNews
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import unnamed.FeedTabConfig
import unnamed.MsgConfig
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.TabConfigs
import unnamed.ToutiaoMsgCfg
import unnamed.AppContext
import com.dn.vi.app.cm.log.VLog

/**
 * News Tab Loader, logic creation.
 *
 */
class NewsTabLoader(
    private val tabCfg: TabConfigs.TabCfg?,
    val lifecycleOwner: LifecycleOwner,
    val insetCompat: Boolean,
    val singleCategory: Boolean
) : DynamicTabProvider.PagerLoader {

    private fun getNormalFeedFragment(cfg: MsgConfig, inset: Boolean): Observable<Fragment> {
        var f: Fragment? = null
        try {
            // The creator gets 0 when singleCategory is set and 1 otherwise; exceptions from the
            // creator are swallowed, so a missing creator and a failing one both reach the error
            // branch below.
            f = FeedTabConfig.getNormalFeedFragmentCreator()
                ?.apply(if (singleCategory) 0 else 1, FeedTabConfig.FeedTabInfo(cfg, inset))
        } catch (e: Exception) {
            // no-ops
        }

        return if (f != null) {
            Observable.just(f)
        } else {
            Observable.error(IllegalStateException("normal feed, need self impl. sc: $singleCategory"))
        }
    }

    val newsFeedCfg get() = OnlineConfig.olData?.newsFeedCfg

    override fun loadPager(): Observable<Fragment> {
        // A null tabCfg, or a null or empty type, passes this check; for example type "4"
        // continues while type "2" returns an error.
        if (tabCfg != null && !tabCfg.type.isNullOrEmpty() && tabCfg.type != "4") {
            return Observable.error(IllegalStateException("tab type is not match for 4 [${tabCfg.type}]"))
        }

        val cfg = newsFeedCfg
        if (cfg != null) {
            // An online config whose sdkType is null or empty is skipped, so control falls through
            // to the legacy check below.
            if (cfg.sdkType?.isNotEmpty() == true) {
                return when {
                    cfg.isToutiao() -> ToutiaoLoader(lifecycleOwner, ToutiaoMsgCfg(cfg), insetCompat).loadPager()
                    // Baidu and every other non-toutiao sdkType take the same creator path.
                    cfg.isBaidu() -> getNormalFeedFragment(cfg, insetCompat)
                    else -> getNormalFeedFragment(cfg, insetCompat)
                }
            }
        }

        // compat legacy cfg
        if (tabCfg != null && (tabCfg.sdkType?.isNotEmpty() == true || tabCfg.type == "4")) {
            VLog.w("compat v3 legacy tab news.")
            // Reached only when the online config gave no result and tabCfg has a non-empty
            // sdkType or type "4"; a fresh MsgConfig is built instead of using the online one.
            return getNormalFeedFragment(MsgConfig().apply {
                sdkType = "360"
            }, insetCompat)
        }

        // Reached, for example, when tabCfg is null and no online config with a non-empty sdkType
        // exists.
        return Observable.error(IllegalStateException("feed source is confusion. [${cfg?.sdkType}]"))
    }

    class ToutiaoLoader(
        val lifecycleOwner: LifecycleOwner,
        private val toutiao: ToutiaoMsgCfg,
        private val insetCompat: Boolean
    ) : DynamicTabProvider.PagerLoader {
        override fun loadPager(): Observable<Fragment> {
            VLog.scoped("kits").d("load toutiao news: $toutiao")
            // Both the ad config and its source meta are required; either one missing ends the
            // load with an error before any SDK work.
            val adProvider = AppProxy.adConfig ?: return Observable.error(NullPointerException("toutiao csj cfg no found."))
            val dm = adProvider.findAdSdkInitOnlySourceMeta(1)
                ?: return Observable.error(NullPointerException("toutiao csj cfg no found.2"))

            val adObserver = AppAds.loadMetaIfFound(AppContext.app, dm)

            if (adObserver != null) {
                VLog.scoped("kits").d("init csj sdk")
                // The subscription is not kept and emissions are ignored, so this method does not
                // wait for any value before going on to build the news fragment.
                adObserver.subscribeBy(
                    onNext = {
                        // ignore
                    }
                )
                VLog.scoped("kits").d("csj sdk inited")
            } else {
                return Observable.error(NullPointerException("not support toutiao ad"))
            }

            // A navigation result that is null or not a ToutiaoNews falls through to the error
            // below.
            return (ARouter.getInstance().build("/toutiaonews/news").navigation() as? ToutiaoNews)?.run {
                initSdk(AppContext.app, toutiao.partner, toutiao.secureKey, toutiao.appId, Debuger.debugOn)
                getNews(
                    toutiao.adNewsListCodeId,
                    toutiao.adNewsFirstCodeId,
                    toutiao.adNewsSecondCodeId,
                    toutiao.adVideoFirstCodeId,
                    toutiao.adVideoSecondCodeId,
                    toutiao.adRelatedCodeId
                ).also {
                    // The news object is bound to the lifecycle owner before its content fragment
                    // is requested.
                    it.bindLifecycle(lifecycleOwner)
                }.rxGetContentFragment().let {
                    if (insetCompat) {
                        it.map { f -> wrapInsetCompatFragment(f) }
                    } else {
                        it
                    }
                }
            } ?: let {
                Observable.error(IllegalStateException("toutiao news no impl"))
            }

        }
    }
}
