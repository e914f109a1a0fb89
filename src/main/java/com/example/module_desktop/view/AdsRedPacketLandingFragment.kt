/*
 * Shows a full-screen dialog with a transparent background, a red packet award title and an ad,
 * and closes on a button tap or after a delay set in the online config. The layout binding is
 * inflated and stored in onCreateRootBinding before onActivityCreated runs initData. initData
 * starts the timer, reads the flow path argument, wires both close controls and loads the ad.
 * Every analytics event carries the flow path's param. Each of the three close paths, the two
 * controls and the timer, dispatches -1 to the button click observer.
 */
package com.example.module_desktop.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.dn.vi.app.base.app.UI
import com.dn.vi.app.base.helper.TimeoutCont
import com.dn.vi.app.scaffold.LightDialogBindingFragment
import com.example.module_desktop.databinding.AdsRedPacketLandingDialoigBinding
import com.vellafen.apilib.ad.entity.AdStatus
import com.vellafen.apilib.manager.AdManager
import com.tz.gg.appproxy.config.OnlineConfig
import com.tz.gg.appproxy.config.bean.FlowPath
import unnamed.AdAnalytics
import unnamed.AwardMoneyHolder
import unnamed.SpannableTextHelper

class AdsRedPacketLandingFragment : LightDialogBindingFragment() {

    private lateinit var binding: AdsRedPacketLandingDialoigBinding

    /**
     * Handle to the auto-close job. It is assigned in startCountDownTimer and cancelled in
     * onDestroyView, so initData has to run before the view is destroyed.
     */
    private lateinit var drone: TimeoutCont.Drone

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
    }

    override val dialogWindowWidth: Int get() = UI.screenWidth
    override val dialogWindowHeight: Int get() = UI.screenHeight
    override val dialogBackgroundDrawable: Drawable get() = ColorDrawable(Color.TRANSPARENT)

    private fun initData() {

        startCountDownTimer()
        // Fall back to a default unlock path when no flow path was passed
        val flowPath = (arguments?.getSerializable(FLOW_PATH) as? FlowPath) ?: FlowPath("unlock", "unknown", emptyList())
        AdAnalytics.sendEvent("B_popup_function_level_show", flowPath.param)


        // The main button and the close icon behave the same way: they notify -1, log the close
        // event and dismiss. Dismissing tears down the view, and onDestroyView then cancels the
        // pending timer.
        binding.redPacketLandingBtn.setOnClickListener {

            dispatchButtonClickObserver(-1);
            AdAnalytics.sendEvent("B_popup_function_level_close", flowPath.param)
            dismissAllowingStateLoss()
        }

        binding.redPacketLandingCloseIv.setOnClickListener {

            dispatchButtonClickObserver(-1);
            AdAnalytics.sendEvent("B_popup_function_level_close", flowPath.param)
            dismissAllowingStateLoss()
        }


        // Award title with the amount drawn at a larger size
        binding.redPacketLandingAwardTitle.text = SpannableTextHelper.string2SpannableStringForSize("获得" +
                AwardMoneyHolder.awardMoney + "元红包", arrayOf(AwardMoneyHolder.awardMoney.toString()), (45))

        // Loads the ad under the "game_clean" key into redPacketLandingAd. Only SHOW_SUCCESS and
        // CLICK send analytics; every other status is ignored.
        AdManager.getInstance().showAd("game_clean", binding.redPacketLandingAd, this){

            when(it.adStatus){
                AdStatus.SHOW_SUCCESS -> {
                    AdAnalytics.sendEvent("B_popup_function_level_ad_show", flowPath.param)

                }
                AdStatus.CLICK -> {
                    AdAnalytics.sendEvent("B_popup_function_level_ad_click", flowPath.param)

                }
                else -> {
                }
            }

        }


    }

    private fun startCountDownTimer(){

        // Auto-close delay in seconds from the online config, 3 by default
        val delay = (OnlineConfig.olData?.lockCtl?.homeLandingAutoNextDelay?:3)

        // With the default delay of 3, the job fires after 3 * 1000L = 3000, and the Long literal
        // keeps the product a Long. On firing it dismisses first and then dispatches -1, the
        // reverse of the buttons' order.
        drone = TimeoutCont(scope).createJob(delay * 1000L, {
            dismissAllowingStateLoss()
            dispatchButtonClickObserver(-1)
        })

    }


    /**
     * Inflates without attaching to the container and keeps the binding in the field that initData
     * reads.
     */
    override fun onCreateRootBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): ViewDataBinding? {
        binding = AdsRedPacketLandingDialoigBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onDestroyView() {

        // Cancel the pending auto-close
        drone.done()

        super.onDestroyView()
    }

    /**
     * newInstance stores the flow path under FLOW_PATH. initData reads it back and falls back to
     * an "unlock"/"unknown" path when the argument is absent or is not a FlowPath.
     */
    companion object FragmentFactory {

        const val FLOW_PATH = "flowpath"

        fun newInstance(flowPath: FlowPath): AdsRedPacketLandingFragment{

            val args = Bundle()
            args.putSerializable(FLOW_PATH, flowPath)

            val fragment = AdsRedPacketLandingFragment()
            fragment.arguments = args

            return fragment
        }

    }


}
