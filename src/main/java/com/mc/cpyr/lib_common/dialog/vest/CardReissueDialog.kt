package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dn.vi.app.base.app.UI
import com.mc.cpyr.lib_common.R
import com.mc.cpyr.lib_common.ad.AdController
import com.mc.cpyr.lib_common.databinding.LibcommonDialogCardReissueBinding
import com.mc.cpyr.lib_common.dialog.GameDialogFragment
import com.mc.cpyr.lib_common.kt.addZoomAnim
import com.vellafen.apilib.ad.entity.AdStatus
import com.tz.gg.pipe.TriggerContainer
import unnamed.AuditTextProvider
import unnamed.DimenUtils
import unnamed.FingerGuide
import unnamed.SnackbarHelper
import unnamed.StatTracker

class CardReissueDialog : GameDialogFragment<LibcommonDialogCardReissueBinding>() {

    private var state = SIGN_IN
    private var money = "0.00"
    private val mContainer = TriggerContainer()

    override fun getDialogBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun getDialogWindowWidth(): Int {
        return UI.screenWidth
    }

    override fun onCreateDatabinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): LibcommonDialogCardReissueBinding {
        return LibcommonDialogCardReissueBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        state = arguments?.getInt(SIGN_IN_STATE, SIGN_IN) ?: SIGN_IN
        // The "0.00" fallback applies only when arguments is null. If arguments exist but lack the
        // amount, the text is empty and shows as just "¥".
        money = arguments?.getString(AWARD_MONEY, "") ?: "0.00"

        val moneyText: TextView = binding.reissueAwardTv
        moneyText.text = "¥$money"

        binding.reissueBtnTv.addZoomAnim(viewLifecycleOwner)
        binding.reissueBtnIv.addZoomAnim(viewLifecycleOwner)

        binding.reissueTips.text = AuditTextProvider.getAuditDescription("领红包")

        if (state == SIGN_IN) {
            StatTracker.stSigninPopcoinsShow()
        }

        // Show the finger guide over the button once it has been laid out
        val fingerGuide = FingerGuide("click_image", "click_anim.json")
        binding.reissueBtnIv.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int,
            ) {
                // Detach on the first layout so the finger guide is shown once. Later relayouts
                // would otherwise add another guide.
                view.removeOnLayoutChangeListener(this)
                // Horizontal offset is half the button width minus 30dp. For example, a 300px-wide
                // button at density 2 gives 150 - 60 = 90px.
                val x = binding.reissueBtnIv.width / 2 - DimenUtils.dip(requireActivity(), 30)
                val y = binding.reissueBtnIv.height / 2
                fingerGuide.showFinger(
                    binding.reissueRoot,
                    binding.reissueBtnIv,
                    x,
                    y
                )
            }
        })

        binding.reissueBtnTv.setOnClickListener {
            // Sign-in mode reports the claim (-2) directly. Any other state value must watch the
            // video ad before the same result is dispatched.
            if (state == SIGN_IN) {
                StatTracker.stSigninPopcoinsButtongetClick()
                dispatchButtonClickObserver(-2)
                // Allowing state loss avoids the exception dismiss() throws once the host has
                // saved its state.
                dismissAllowingStateLoss()
            } else {
                AdController.showVideoAd("double_mfzs", childFragmentManager) {
                    videoStateWith(it)
                }
            }
        }

        binding.reissueCloseIv.setOnClickListener {
            // Closing never dispatches a result. Only sign-in mode records the close statistic.
            if (state == SIGN_IN) {
                StatTracker.stSigninPopcoinsButtoncloseClick()
            }
            dismissAllowingStateLoss()
        }
    }

    /**
     * The parameter shadows the field. Only CLOSE counts as a claim. Failures keep the dialog open
     * with a message, and other statuses are ignored.
     */
    private fun videoStateWith(state: AdStatus) {
        when (state) {
            AdStatus.CLOSE -> {
                dispatchButtonClickObserver(-2)
                dismissAllowingStateLoss()
            }
            AdStatus.LOAD_FAILED, AdStatus.SHOW_FAILED, AdStatus.UNKNOWN -> {
                SnackbarHelper.showSnackbar(
                    getString(R.string.get_award_err),
                    binding.reissueAwardTv
                )
            }
            else -> {}
        }
    }

    companion object {
        const val TAG: String = "CornucopiaCardReissueDialog"
        const val AWARD_MONEY = "cornucopia_money"
        const val SIGN_IN_STATE = "cornucopia_sign_in_state"
        const val SIGN_IN = 0

        const val CARD_REISSUE = 1

        /**
         * 创建Dialog
         */
        fun newInstance(
            param: String,
            state: Int,
        ): CardReissueDialog {
            val bundle = Bundle()
            bundle.putString(AWARD_MONEY, param)
            bundle.putInt(SIGN_IN_STATE, state)
            val fragment = CardReissueDialog()
            fragment.arguments = bundle
            return fragment
        }
    }

}
