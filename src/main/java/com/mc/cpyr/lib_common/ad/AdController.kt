/*
 * Routes ad display requests to the ad library, with an audit gate in front. When the remote
 * config's audit flag is true, no ad is shown and an analytics event is sent instead. Native ads
 * render into a given ViewGroup and report each status to the caller's block. Video ads open in a
 * dialog fragment whose callbacks reach the block through AdStatusCallback.
 */
package com.mc.cpyr.lib_common.ad

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.vellafen.apilib.ad.entity.AdRenderType
import com.vellafen.apilib.ad.entity.AdStatus
import com.vellafen.apilib.manager.AdManager
import com.vellafen.openlib.ui.ad.AdDialogFragment
import com.tz.gg.appproxy.AppProxy
import unnamed.AdAnalytics
import unnamed.AdContainerKt2.toAdContainer

object AdController {

    fun showNativeAd(
            position: String,
            viewGroup: ViewGroup,
            lifecycleOwner: LifecycleOwner,
            adRenderType: AdRenderType = AdRenderType.NORMAL,
            block: (AdStatus) -> Unit
    ) {
        // With audit on, the native caller gets no status callback at all.
        if (checkShowStatus(position)) {
            return
        }
        AdManager.getInstance().showAd(
                position,
                adRenderType,
                toAdContainer(viewGroup),
                lifecycleOwner
        ) {
            block(it.adStatus)
        }
    }

    fun showVideoAd(position: String, fm: FragmentManager, block: (AdStatus) -> Unit) {

        // With audit on, the caller receives REWARD then CLOSE in that order, as if the video had
        // been watched to the end.
        if (checkShowStatus(position)) {
            block(AdStatus.REWARD)
            block(AdStatus.CLOSE)
            return
        }

        AdDialogFragment.newInstance(position)
                .setAdCallback(AdStatusCallback(block))
                .rxShow(fm, "AdDialogFragment${(1..100).random()}")
    }

    private fun checkShowStatus(position: String): Boolean {
        // Returns true only when mmConfig and its audit flag are both non-null and audit is true;
        // the position argument is not read.
        AppProxy.mmConfig?.audit?.run {
            if (this) {
                AdAnalytics.INSTANCE.sendEvent("ad_audit_switch_open")
                return true
            }
        }
        return false
    }

    /** 是否为视频广告位 */
    private fun hasVideo(position: String) =
            position == "extra_mfzs"
                    || position == "double_mfzs"
                    || position == "tx_video"
                    || position == "home_mfzs"
                    || position == "lottery_video"
                    || position == "my_video"
                    || position == "unlock_video"
                    || position == "effect_video"
                    || position == "save_video"
}
