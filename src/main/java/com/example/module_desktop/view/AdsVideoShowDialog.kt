/*
 * Shows a full-screen dialog that credits an award amount to the user's bank balance, shows the
 * amount and the new balance, and hosts a native ad. onActivityCreated does all setup in order:
 * immersive system UI, a show stat, reading the amount, starting a 5000 auto-close job, wiring the
 * cash image, crediting, refreshing the text and loading the ad. Both the timer and the cash image
 * dispatch -3 to the button click observer before dismissing. onDestroyView records a close stat.
 */
package com.example.module_desktop.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dn.vi.app.base.app.UI
import com.dn.vi.app.base.helper.TimeoutCont
import com.example.module_desktop.R
import com.example.module_desktop.databinding.AdsVideoShowDialogBinding
import com.mc.cpyr.lib_common.ad.AdController
import com.mc.cpyr.lib_common.dialog.GameDialogFragment
import com.mc.cpyr.lib_common.game.bank.BankProxy
import com.vellafen.apilib.ad.entity.AdStatus
import unnamed.StatTracker
import unnamed.SystemUiHelper
import com.dn.vi.app.cm.log.VLog

/**
 * Dialog that credits the award money, shows the balance and a native ad.
 */
class AdsVideoShowDialog : GameDialogFragment<AdsVideoShowDialogBinding>() {

    companion object DialogFactory {

        const val TAG = "AdsVideoShowDialog"
        const val AWARD_MONEY = "award_money"

        fun newInstance(awardMoney:Float):AdsVideoShowDialog{
            val args = Bundle()
            args.putFloat(AWARD_MONEY, awardMoney)
            val result = AdsVideoShowDialog()
            result.arguments = args
            return result
        }

    }

    /**
     * This is a getter, so a scoped logger tagged with the runtime class's simple name is fetched
     * on each access.
     */
    private val log get() = VLog.scoped(this::class.java.simpleName)


    /**
     * Stays 0f unless the AWARD_MONEY argument is present, because getFloat below falls back to
     * the current value.
     */
    private var awardMoney: Float = 0f


    override fun getTheme(): Int {
        return R.style.OpenThemeDialog_Full
    }

    override val dialogWindowWidth: Int get() = UI.screenWidth

    override val dialogWindowHeight: Int get() = UI.screenHeight

    override fun onCreateDatabinding(inflater: LayoutInflater, container: ViewGroup?): AdsVideoShowDialogBinding {
        return AdsVideoShowDialogBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        log.d("init AdsVideoShowDialog")
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.let { SystemUiHelper.immersiveSystemUi(it) }

        StatTracker.stBPopupMoneyResultShow()

        arguments?.apply {
            awardMoney = getFloat(AWARD_MONEY, awardMoney)
        }

        // Auto-close job. d is captured by the cash image listener so that a tap can cancel it
        // before dismissing itself.
        val d = TimeoutCont(scope).createJob(depart = 5000, winding = {

            dispatchButtonClickObserver(-3)
            // 自动关闭
            dismissAllowingStateLoss()
        })


        binding.imageRec100?.setOnClickListener {
            StatTracker.stBPopupMoneyResultCashClick()
            // 完成自动关闭的
            d.done()
            dispatchButtonClickObserver(-3)

            // 关闭界面
            dismissAllowingStateLoss()
        }



        // Credits only on first creation. When the dialog is recreated from saved state, no second
        // credit is made and only the text is refreshed.
        if (savedInstanceState == null) BankProxy.instance.plusMoney(awardMoney)
        refreshAwardMoney()

        // This callback receives the AdStatus itself. LOADING is recorded as the loaded stat, and
        // other statuses are ignored.
        AdController.showNativeAd("clean_landing",
            binding.adsRedpacketContainer,
            this){
            when(it){
                AdStatus.SHOW_SUCCESS -> {
                    StatTracker.stBPopupMoneyLevelAdShow()
                }
                AdStatus.LOADING -> {
                    StatTracker.stBPopupMoneyLevelAdLoaded()
                }

                AdStatus.CLICK -> {
                    StatTracker.stBPopupMoneyLevelAdClick()
                }
                else -> {
                }
            }
        }

    }

    private fun refreshAwardMoney(){
        // Runs after plusMoney, so the balance string already includes the award. The ?. calls
        // leave a text unset when that view is absent from the binding.
        binding.textRecNum?.text = "${BankProxy.instance.checkMoneyLegal(awardMoney)}元"
        binding.accountMoney?.text = BankProxy.instance.getUserMoneyString()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        StatTracker.stBPopupMoneyResultClose()
    }
}
