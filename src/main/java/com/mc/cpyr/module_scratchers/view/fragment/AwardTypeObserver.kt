/*
 * Reacts to each emitted GameAwardType by playing the "extra_mfzs" rewarded video ad. The view
 * model shows the award dialog only once the ad reports CLOSE. Failed or unknown ad states show an
 * error snackbar, and every other status is ignored.
 */
package com.mc.cpyr.module_scratchers.view.fragment

import androidx.lifecycle.Observer
import com.mc.cpyr.lib_common.ad.AdController
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.module_scratchers.R
import com.vellafen.apilib.ad.entity.AdStatus
import unnamed.SnackbarHelper

internal class AwardTypeObserver(private val fragment: ScratchersFragment) : Observer<GameAwardType> {
    override fun onChanged(type: GameAwardType) {

        AdController.showVideoAd("extra_mfzs", fragment.childFragmentManager, { status ->

            when (status) {
                AdStatus.CLOSE -> {
                    fragment.vm.showDialog(type)
                }

                AdStatus.SHOW_FAILED, AdStatus.LOAD_FAILED, AdStatus.UNKNOWN -> {
                    SnackbarHelper.showSnackbar(fragment.getString(R.string.get_award_err))
                }

                else -> {}
            }
        })
    }
}
