/*
 * Hosts one full-screen ad in an otherwise empty page. newInstance packs the position name and the
 * flow path into the arguments. On first visibility the fragment reads them back, logs the popup
 * show with the flow path's parameters, and opens an AdDialogFragment for that position as a child
 * dialog. Show and click statuses become analytics events. A load or show failure, an unknown
 * status or a close finishes the hosting activity, so the page does not outlive its ad.
 */
package com.tz.gg.zz.unlock.style.plaque

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dn.vi.app.base.app.ViFragment
import com.tz.gg.appproxy.config.bean.FlowPath
import com.vellafen.apilib.ad.entity.AdStatus
import com.vellafen.openlib.ui.ad.AdDialogFragment
import unnamed.AdAnalytics
import unnamed.Callback3
import unnamed.WbDialogExtras

/**
 * Shows one ad position in the ad dialog (AdDialogFragment) and closes the page when the ad closes
 * or fails.
 */
class PlaqueAdFragment : ViFragment() {

    /**
     * A bare FrameLayout is enough, because the ad draws in a child dialog and not in this view.
     */
    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View? {
        return FrameLayout(requireContext())
    }

    override fun onFirstVisible() {
        val adName = arguments?.getString(KEY_AD_NAME)
        val flowPath = arguments?.getSerializable(WbDialogExtras.EXTRA_FLOW_PATH) as? FlowPath
        // A fragment built without newInstance has neither value, so it ends the page at once
        // instead of showing nothing.
        if (adName.isNullOrEmpty() || flowPath == null) {
            activity?.finish()
            return
        }
        AdAnalytics.sendEvent("B_popup_show", flowPath.getParam())
        AdDialogFragment.newInstance(adName).setAdCallback(object : Callback3<AdStatus> {
            override fun callback(t: AdStatus) {
                when (t) {
                    AdStatus.SHOW_SUCCESS -> AdAnalytics.sendEvent("B_popup_ad_show", flowPath.getParam())
                    AdStatus.CLICK -> AdAnalytics.sendEvent("B_popup_ad_click", flowPath.getParam())
                    AdStatus.LOAD_FAILED, AdStatus.SHOW_FAILED, AdStatus.UNKNOWN, AdStatus.CLOSE -> {
                        activity?.finish()
                    }
                    else -> {}
                }
            }
        }).rxShow(childFragmentManager, "AdDialogFragment#$adName").subscribe()
    }

    companion object {
        const val KEY_AD_NAME = "ad_name"

        @JvmStatic
        fun newInstance(adName: String, flowPath: FlowPath): PlaqueAdFragment {
            return PlaqueAdFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_AD_NAME, adName)
                    putSerializable(WbDialogExtras.EXTRA_FLOW_PATH, flowPath)
                }
            }
        }
    }
}
