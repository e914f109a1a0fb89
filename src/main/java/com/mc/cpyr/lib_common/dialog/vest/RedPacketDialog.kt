/*
 * A dialog fragment shows a red packet reward, an animated running total and a withdrawal
 * threshold tip. The values are packed into arguments by getInstance and read back in
 * onActivityCreated, after which the views are filled. Both the close icon and the main button
 * report -2 to the click observer and dismiss the dialog. The progress layout's animation is
 * cleared in onStop.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.vi.app.base.app.UI
import com.mc.cpyr.lib_common.databinding.LibcommonDialogRedPacketBinding
import com.mc.cpyr.lib_common.dialog.GameDialogFragment
import com.mc.cpyr.lib_common.game.bank.BankProxy
import com.mc.cpyr.lib_common.kt.addZoomAnim
import com.mc.cpyr.lib_common.utils.anim.AnimType
import com.tz.gg.pipe.TriggerContainer
import unnamed.AnimFactory
import unnamed.AppContext
import unnamed.SpannableTextHelper
import unnamed.dip

@Route(path = "/libcommon/cornucopia/fm/red_packet_award/dialog")
class RedPacketDialog : GameDialogFragment<LibcommonDialogRedPacketBinding>() {

    /**
     * The three values stay at zero when the dialog has no arguments, so the reward line then
     * shows the plain text.
     */
    private var mRedPacket: Float = 0f
    private var mCurMoney: Float = 0f
    private var mFillMoney: Int = 0

    private val mContainer = TriggerContainer()

    override val dialogBackgroundDrawable: Drawable
        get() = ColorDrawable(Color.TRANSPARENT)

    /**
     * The width is the screen width minus 74dp, so a 1080px screen at density 3 gives 1080 - 222 =
     * 858px.
     */
    override val dialogWindowWidth: Int
        get() = UI.screenWidth - AppContext.app.dip(74)


    override fun onCreateDatabinding(inflater: LayoutInflater, container: ViewGroup?): LibcommonDialogRedPacketBinding {
        return LibcommonDialogRedPacketBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initData must run before initView, because initView reads the fields that initData fills
        // from the arguments.
        initData()
        initView()
        initObserver()
    }

    override fun onStop() {
        super.onStop()

        // The progress layout's animation is cleared when the dialog stops.
        binding.dialogRedPacketProgressLayout.cleanAnim()
    }

    private fun initObserver() {

    }

    private fun initData() {
        arguments?.let {
            mRedPacket = it.getFloat(KEY_RED_PACKET)
            mCurMoney = it.getFloat(KEY_CUR_MONEY)
            mFillMoney = it.getInt(KEY_FILL_MONEY)
        }
    }

    private fun initView() {
        initReward(mRedPacket)
        initTotal(mCurMoney)
        initTip(mFillMoney)
        initBtn()

        binding.dialogCloseIv.setOnClickListener {
            dispatchButtonClickObserver(-2)
            dismissAllowingStateLoss()
        }

        binding.dialogRedPacketBtn.addZoomAnim(this)

        // The progress layout gets the current money as its value and the fill threshold as its
        // max.
        binding.dialogRedPacketProgressLayout.mMoney = mCurMoney
        binding.dialogRedPacketProgressLayout.mMax = mFillMoney
    }

    private fun initBtn() {
        binding.dialogRedPacketBtn.text = "继续赚钱"
        binding.dialogRedPacketBtn.setOnClickListener {
            dispatchButtonClickObserver(-2)
            dismissAllowingStateLoss()
        }
    }

    private fun initTip(fillMoney: Int) {
        binding.dialogRedPacketTipTv.text = "满${fillMoney}元可全额提现"

    }

    private fun initTotal(curMoney: Float) {
        // The total text is animated from 66.01f to curMoney, with 1000 passed to start. On each
        // update, the current value is shown with "元" and drawn at size 53 in red.
        AnimFactory().getAnim(viewLifecycleOwner, AnimType.VALUE) {
            it.observe(viewLifecycleOwner, Observer { status ->
                if (status.isUpdating) {

                    binding.dialogRedPacketTotalTv.text = SpannableTextHelper.string2SpannableString("${status.value}元",
                        status.value, 53, Color.parseColor("#F12236"), false)


                }
            })
        }.start(binding.dialogRedPacketTotalTv, 1000, *floatArrayOf(66.01f, curMoney))

    }

    private fun initReward(redPacket: Float) {
        // An exact zero skips BankProxy and shows only the label without an amount.
        if (redPacket == 0f) {
            binding.dialogRedPacketRewardTv.text = "您已获得"
        } else {
            // The value from checkMoneyLegal is both appended to the label and passed as the span
            // target highlighted at size 15.
            val result = BankProxy.instance.checkMoneyLegal(redPacket)

            binding.dialogRedPacketRewardTv.text = SpannableTextHelper.string2SpannableString("恭喜获得$result",
                result,
                15,
                Color.parseColor("#FCB562"))

        }
    }


    companion object {
        const val TAG = "CornucopiaRedPacketDialog"
        const val KEY_RED_PACKET = "key_red_packet"
        const val KEY_CUR_MONEY = "key_cur_money"
        const val KEY_FILL_MONEY = "key_fill_money"

        /**
         * The values are stored under the same keys that initData reads back.
         */
        fun getInstance(redPacket: Float, curMoney: Float, fillMoney: Int): RedPacketDialog {
            val dialog = RedPacketDialog()
            val bundle = Bundle()
            bundle.putFloat(KEY_RED_PACKET, redPacket)
            bundle.putFloat(KEY_CUR_MONEY, curMoney)
            bundle.putInt(KEY_FILL_MONEY, fillMoney)
            dialog.arguments = bundle
            return dialog
        }
    }
}
