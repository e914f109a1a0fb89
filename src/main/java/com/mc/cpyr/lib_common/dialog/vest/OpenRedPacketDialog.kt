/*
 * Shows a full-width dialog that displays a red-packet amount and lets the user open it by
 * watching a video ad. The amount travels in the fragment arguments set by newInstance and is
 * copied into money during onActivityCreated, before the amount text is built. Show, open-click
 * and close events are each reported to one of two StatTracker calls, chosen by the source value
 * that EventTracker hands to its callback. The ad result comes back through videoStateWith, which
 * either dismisses the dialog, logs per-source ad stats, or shows an error snackbar and leaves the
 * dialog open.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import com.dn.vi.app.base.app.UI
import com.mc.cpyr.lib_common.R
import com.mc.cpyr.lib_common.ad.AdController
import com.mc.cpyr.lib_common.databinding.LibcommonFragmentOpenRedPacketBinding
import com.mc.cpyr.lib_common.dialog.GameDialogFragment
import com.mc.cpyr.lib_common.kt.addZoomAnim
import com.mc.cpyr.lib_common.utils.Source
import com.vellafen.apilib.ad.entity.AdStatus
import unnamed.AuditTextProvider
import unnamed.EventTracker
import unnamed.SnackbarHelper
import unnamed.SpannableTextHelper
import unnamed.StatTracker

/**
 * Description：打开红包
 */
class OpenRedPacketDialog : GameDialogFragment<LibcommonFragmentOpenRedPacketBinding>() {

    /**
     * Defaults to an empty string, so with no arguments the amount label reads just "元".
     */
    var money: String = ""

    companion object {
        const val TAG = "CornucopiaOpenRedPacketDialog"
        const val AWARD_MONEY = "cornucopia_money"

        /**
         * Puts the amount string under AWARD_MONEY; a dialog created any other way leaves money
         * empty.
         */
        fun newInstance(param: String): OpenRedPacketDialog {
            val args = Bundle()
            args.putString(AWARD_MONEY, param)

            val fragment = OpenRedPacketDialog()
            fragment.arguments = args
            return fragment;
        }
    }

    /**
     * **************************************************************
     * 基础方法
     * **************************************************************
     */

    override fun onCreateDatabinding(
        inflater: LayoutInflater,
        container: android.view.ViewGroup?
    ): LibcommonFragmentOpenRedPacketBinding {
        return LibcommonFragmentOpenRedPacketBinding.inflate(inflater, container, false)
    }

    /**
     * The width spans the whole screen, and together with the transparent drawable below, no
     * window background colour is drawn behind the layout.
     */
    override val dialogWindowWidth: Int get() {
        return UI.screenWidth
    }

    override val dialogBackgroundDrawable: Drawable get() {
        return ColorDrawable(Color.TRANSPARENT)
    }

    /**
     * **************************************************************
     * 业务实现
     * **************************************************************
     */

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        EventTracker.sendEvent {
            if (it == Source.OPEN_RED_PACKET){
                StatTracker.stLuckyRedpackageShow()
            } else{
                StatTracker.stFloatcoinPopluckymoneyShow()
            }
        }

        arguments?.let {
            // A missing key also yields an empty string; a passed "8.88" becomes the label
            // "8.88元".
            money = it.getString(AWARD_MONEY,"")
        }

        binding.openRedPacketTv.text = AuditTextProvider.getAuditDescription("领红包")

        binding.openRedPacketBtn.run {
            addZoomAnim(viewLifecycleOwner)
        }

        binding.openRedPacketAwardMoneyTv.run {
            // Passes 27 as the size for the "元" suffix only, so the number keeps its default size.
            text = SpannableTextHelper.string2SpannableStringForSize(
                "${money}元",
                arrayOf("元"),
                27)
        }

        binding.openRedPacketBtn.setOnClickListener {
            EventTracker.sendEvent {
                if (it == Source.OPEN_RED_PACKET){
                    StatTracker.stLuckyRedpackageOpenClick()
                }else{
                    StatTracker.stFloatcoinPopluckymoneyButtongetClick()
                }
            }
            // Each click requests another ad, and every status reported for it is routed to
            // videoStateWith.
            AdController.showVideoAd("double_mfzs",childFragmentManager){ status ->
                videoStateWith(status)
            }
        }

        binding.openRedPacketCloseIv.run {
            setOnClickListener {
                EventTracker.sendEvent {
                    if (it == Source.OPEN_RED_PACKET){
                        StatTracker.stLuckyRedpackageClose()
                    }else{
                        StatTracker.stFloatcoinPopluckymoneyButtoncloseClick()
                    }
                }
                dismissAllowingStateLoss()
            }
        }

    }

    override fun onDestroyView() {
        // Stops the close icon's countdown before the superclass tears down the view.
        binding.openRedPacketCloseIv.cancelCountDown()
        super.onDestroyView()
    }

    private fun setCameraDistance() {
        val distance = 16000 * resources.displayMetrics.density
        binding.openRedPacketRoot.cameraDistance = distance
    }

    private fun startAnim() {
        val rotateSet = AnimatorInflater.loadAnimator(
            requireContext(),
            R.animator.libcommon_rotate_in_anim
        ) as AnimatorSet
        rotateSet.setTarget(binding.openRedPacketRoot)
        rotateSet.start()
    }

    //视频状态回调
    private fun videoStateWith(status: AdStatus) {
        when (status) {
            AdStatus.CLOSE -> {
                // Observers are sent -2 before dismissal; no other status in this method
                // dispatches to them.
                this.dispatchButtonClickObserver(-2)
                this.dismissAllowingStateLoss()
            }

            AdStatus.SHOW_SUCCESS -> {
                StatTracker.stOpenRedpacketVideoadShowAll()
                EventTracker.sendEvent {
                    when (it) {
                        // Unlike the show and click events, sources other than these three log
                        // nothing extra here.
                        Source.SUSPENSE -> StatTracker.stFloatcoinOpenRedpaketVideoadShow() //悬浮球点
                        Source.MAKE_MONEY -> StatTracker.stMakeMoneyOpenRedpacketVideoadShow() //赚钱单独埋点
                        Source.TASK -> StatTracker.stTaskOpenRedpacketVideoadShow() //福利单独事件
                        else -> {}
                    }
                }

            }

            // The dialog is not dismissed in these cases, so the button stays available for
            // another try.
            AdStatus.UNKNOWN
            , AdStatus.LOAD_FAILED
            , AdStatus.SHOW_FAILED -> {
                val str = getString(R.string.get_award_err)
                SnackbarHelper.showSnackbar(
                    str,
                    binding.openRedPacketAwardMoneyTv
                )
            }
            else -> {}

        }
    }
}
