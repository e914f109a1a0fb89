/*
 * Shows a withdrawal progress dialog that can be opened through the router path in @Route or
 * through getInstance. The current and target amounts arrive as fragment arguments, initData reads
 * them, and initView uses them to set the content text, the progress layout and the button label.
 * Showing the dialog, clicking the main button and clicking the close button each send their own
 * StatTracker event. With no arguments supplied, both amounts are 0, so curMoney >= fillMoney
 * holds and the button shows the withdraw label.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.vi.app.base.app.UI
import com.mc.cpyr.lib_common.databinding.LibcommonDialogWithdrawCashBinding
import com.mc.cpyr.lib_common.dialog.GameDialogFragment
import com.mc.cpyr.lib_common.kt.addZoomAnim
import unnamed.AppContext
import unnamed.AppInfo
import unnamed.SpannableTextHelper
import unnamed.StatTracker
import unnamed.dip

@Route(path = "/cornucopia/fmt/withdraw")
class WithdrawCashDialog : GameDialogFragment<LibcommonDialogWithdrawCashBinding>() {

    private var mCurMoney = 0f
    private var mFillMoney = 0f

    companion object {
        const val TAG = "CornucopiaWithdrawCashDialog"
        const val KEY_CUR_MONEY = "key_cur_money"
        const val KEY_FILL_MONEY = "key_fill_money"

        fun getInstance(curMoney: Float, fillMoney: Float): WithdrawCashDialog {
            val d = WithdrawCashDialog()
            val args = Bundle()
            args.putFloat(KEY_CUR_MONEY, curMoney)
            args.putFloat(KEY_FILL_MONEY, fillMoney)
            d.arguments = args
            return d
        }
    }

    private fun initData() {
        arguments?.apply {
            // getFloat returns 0f for a missing key, so a partial Bundle leaves that amount at 0.
            mCurMoney = getFloat(KEY_CUR_MONEY)
            mFillMoney = getFloat(KEY_FILL_MONEY)
        }
    }

    private fun initTip() {
        binding.dialogWithdrawCashTipTv.text = "卸载${AppInfo.appName}APP将失去活动资格"

    }

    private fun initBtn(curMoney: Float, fillMoney: Float) {
        // Treats equal amounts as reached: 10 of 10 shows the withdraw label, while 9.5 of 10
        // shows the keep-earning label. Both labels share one click handler.
        if (curMoney >= fillMoney) {
            binding.dialogWithdrawCashBtn.text = "提现"
        } else {
            binding.dialogWithdrawCashBtn.text = "继续赚现金"
        }

        binding.dialogWithdrawCashBtn.apply {
            addZoomAnim(this@WithdrawCashDialog)
        }.setOnClickListener {
            val needReport = "提现" == binding.dialogWithdrawCashBtn.text
            // The click is reported whatever the button text is
            StatTracker.stCashoutPopButtontakeClick()

            dismiss()
        }
    }

    private fun initContent(fillMoney: Float) {
        // Truncates the target, so 9.9 is shown and styled as "9" inside the sentence.
        val moneyStr = "${fillMoney.toInt()}"
        val str = "累计满${moneyStr}元全额提现"
        binding.dialogWithdrawCashContentTv.text = SpannableTextHelper.string2SpannableString(
            str, moneyStr, 63, Color.parseColor("#F12236"), false
        )
    }

    private fun initView() {
        initContent(mFillMoney)
        initTip()
        initBtn(mCurMoney, mFillMoney)

        binding.dialogCloseIv.setOnClickListener {
            // Sends the close event before the dialog is dismissed.
            StatTracker.stCashoutPopButtoncloseClick()
            dismiss()
        }

        binding.dialogWithdrawCashProgressLayout.mMoney = mCurMoney
        // The max is the truncated target while the money value keeps its fraction, so 9.5 of 9.9
        // is set against a max of 9.
        binding.dialogWithdrawCashProgressLayout.mMax = mFillMoney.toInt()
    }

    override val dialogBackgroundDrawable: Drawable get() {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override val dialogWindowWidth: Int get() {
        return UI.screenWidth - AppContext.app.dip(74)
    }

    override fun onCreateDatabinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LibcommonDialogWithdrawCashBinding {
        return LibcommonDialogWithdrawCashBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Sends the show event before initData, on every onActivityCreated call, and so again when
        // the fragment is recreated.
        StatTracker.stCashoutPopShow()

        initData()
        initView()
        initObserver()
    }

    private fun initObserver() {
    }
}
