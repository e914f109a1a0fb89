/*
 * Shows the native ad for the "result_msg" slot in the given container, tied to the lifecycle
 * owner, and shows a snackbar on load, show or unknown failure; other statuses are ignored.
 */
package com.mc.cpyr.molule_change_background

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.mc.cpyr.lib_common.ad.AdController
import com.vellafen.apilib.ad.entity.AdRenderType
import com.vellafen.apilib.ad.entity.AdStatus
import unnamed.SnackbarHelper

object ChangeBgAdManager {

    fun showMsgAd(
        viewGroup: ViewGroup,
        adRenderType: AdRenderType,
        lifecycleOwner: LifecycleOwner,
    ) {
        AdController.showNativeAd("result_msg", viewGroup, lifecycleOwner, adRenderType) { adStatus ->
            when (adStatus) {
                AdStatus.LOAD_FAILED, AdStatus.SHOW_FAILED, AdStatus.UNKNOWN -> SnackbarHelper.showSnackbar("视频加载失败")
                else -> {
                }
            }
        }
    }
}
