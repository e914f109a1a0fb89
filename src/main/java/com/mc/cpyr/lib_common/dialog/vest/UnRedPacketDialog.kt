/*
 * Shows a dialog with the amount the user has and how much more is needed before a chest opens.
 * Both amounts come in through the fragment arguments that getInstance builds. initData copies
 * them into fields, and initView then uses them to fill the texts, the progress layout and the
 * buttons. onActivityCreated must call initData before initView, or every view shows the default 0
 * amounts.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dn.vi.app.base.app.UI
import com.mc.cpyr.lib_common.databinding.LibcommonDialogUnRedPacketBinding
import com.mc.cpyr.lib_common.dialog.GameDialogFragment
import com.mc.cpyr.lib_common.game.bank.BankProxy
import com.mc.cpyr.lib_common.kt.addZoomAnim
import com.tz.gg.pipe.TriggerContainer
import unnamed.AppContext
import unnamed.SpannableTextHelper
import unnamed.dip

class UnRedPacketDialog : GameDialogFragment<LibcommonDialogUnRedPacketBinding>() {
    private val mContainer = TriggerContainer()

    private var mCurMoney = 0f
    private var mFillMoney = 0f

    companion object {
        const val TAG = "CornucopiaUnRedPacketDialog"
        const val KEY_CUR_MONEY = "key_cur_money"
        const val KEY_FILL_MONEY = "key_fill_money"

        /**
         * Carries both amounts in a Bundle so that they survive the system recreating the
         * fragment. Building the dialog with the plain constructor leaves both fields at 0f.
         */
        fun getInstance(curMoney: Float, fillMoney: Float): UnRedPacketDialog {
            val d = UnRedPacketDialog()
            val args = Bundle()
            args.putFloat(KEY_CUR_MONEY, curMoney)
            args.putFloat(KEY_FILL_MONEY, fillMoney)
            d.arguments = args
            return d
        }
    }

    private fun initData() {
        // With no arguments the fields stay at 0f, and getFloat also gives 0f for a missing key.
        arguments?.apply {
            mCurMoney = getFloat(KEY_CUR_MONEY)
            mFillMoney = getFloat(KEY_FILL_MONEY)
        }
    }

    private fun initTip(curMoney: Float, fillMoney: Float) {
        val cur: String =
            BankProxy.instance.checkMoneyLegal(curMoney)
        // Clamps the remaining amount. With 12.5 already earned against a target of 10, the tip
        // shows the literal "0.00" rather than a negative difference; with 3.5 against 10 it
        // formats 6.5.
        val dValue: String = if (fillMoney >= curMoney) {
            BankProxy.instance.checkMoneyLegal(fillMoney - curMoney)
        } else {
            "0.00"
        }
        binding.dialogUnRedPacketTipTv.text = "已得${cur}元,仅差${dValue}元打开宝箱"
    }

    private fun initBtn() {
        binding.dialogUnRedPacketBtn.apply {
            text = "去领钱"
            addZoomAnim(this@UnRedPacketDialog)
        }.setOnClickListener {

            // Passes BUTTON_NEGATIVE to dispatchButtonClickObserver before dismissing.
            // dismissAllowingStateLoss avoids the exception a plain dismiss throws after the
            // host's state is saved.
            dispatchButtonClickObserver(DialogInterface.BUTTON_NEGATIVE)
            dismissAllowingStateLoss()
        }
    }

    private fun initContent(fillMoney: Float) {
        // Truncates the target rather than rounding it, so 9.9 shows as "9". The same text is both
        // embedded in str and given to the helper as the part to style.
        val moneyStr = "${fillMoney.toInt()}"
        val str = "赚到${moneyStr}元开红包"
        binding.dialogUnRedPacketContentTv.text = SpannableTextHelper.string2SpannableString(
            str, moneyStr, 63, Color.parseColor("#F12236"), false
        )
    }

    private fun initView() {
        initContent(mFillMoney)
        initTip(mCurMoney, mFillMoney)
        initBtn()

        binding.dialogCloseIv.setOnClickListener {
            dismiss()
        }

        binding.dialogUnRedPacketProgressLayout.mMoney = mCurMoney
        // mMoney keeps the fractional amount, but mMax gets the truncated target, so a target of
        // 9.9 gives a max of 9.
        binding.dialogUnRedPacketProgressLayout.mMax = mFillMoney.toInt()
    }

    override val dialogBackgroundDrawable: Drawable get() {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override val dialogWindowWidth: Int get() {
        // Makes the window narrower than the full screen width by dip(74).
        return UI.screenWidth - AppContext.app.dip(74)
    }

    override fun onCreateDatabinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LibcommonDialogUnRedPacketBinding {
        return LibcommonDialogUnRedPacketBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initData()
        initView()
        initObserver()
    }

    private fun initObserver() {
    }
}
