/*
 * Award dialogs whose button may first have to play a rewarded video before the award is claimed.
 * VideoAwardDialog sets the button's click listener after super.onActivityCreated, which replaces
 * any listener set on that button earlier. A click plays the video through AdController, and only
 * the CLOSE status reports BUTTON_CLAIM and dismisses the dialog. The subclasses read their
 * amounts from the arguments Bundle and format them through BankProxy.checkMoneyLegal.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.os.Bundle
import com.mc.cpyr.lib_common.R
import com.mc.cpyr.lib_common.ad.AdController
import com.mc.cpyr.lib_common.dialog.GameAwardDialog
import com.mc.cpyr.lib_common.game.bank.BankProxy
import com.vellafen.apilib.ad.entity.AdStatus
import unnamed.SnackbarHelper

/**
 * 看视频才能领取的奖励弹窗：按钮播放 double_mfzs 激励视频，视频关闭后回传 -1；
 * 失败时弹窗不关，提示领取失败
 */
abstract class VideoAwardDialog : GameAwardDialog() {

    /** false 时按钮直接领取 */
    open fun needVideo(): Boolean = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Returning here leaves the button with whatever listener the base dialog gave it.
        if (!needVideo()) return
        binding.gameAwardBtn.setOnClickListener {
            AdController.showVideoAd("double_mfzs", childFragmentManager) { status ->
                when (status) {
                    // The claim is dispatched before dismissal, so subscribers get the result
                    // while the dialog still exists.
                    AdStatus.CLOSE -> {
                        dispatchButtonClickObserver(BUTTON_CLAIM)
                        // dismissAllowingStateLoss avoids an exception when the ad closes after
                        // the host has already saved its state.
                        dismissAllowingStateLoss()
                    }
                    // The dialog stays open with the message anchored to the amount text, so the
                    // user can tap the button again.
                    AdStatus.LOAD_FAILED, AdStatus.SHOW_FAILED, AdStatus.UNKNOWN -> {
                        SnackbarHelper.showSnackbar(getString(R.string.get_award_err), binding.gameAwardMoneyTv)
                    }
                    else -> {}
                }
            }
        }
    }
}

/**
 * 奖励金额弹窗：awardId 1 为看视频领取 (来源 LOOK_VIDEO)，其余直接收下
 */
class AwardDialog : VideoAwardDialog() {
    private val money: Float
        get() = arguments?.getFloat(KEY_AWARD) ?: 0f
    private val awardId: Int
        get() = arguments?.getInt(KEY_AWARD_ID) ?: 0

    /**
     * Only awardId 1 needs a video; any other id, including 0 from missing arguments, lets the
     * button claim directly.
     */
    override fun needVideo(): Boolean = awardId == 1

    override fun title(): String = "恭喜获得"

    override fun moneyText(): String = "${BankProxy.instance.checkMoneyLegal(money)}元"

    /**
     * The button text follows the same awardId check as needVideo, so the label and the behaviour
     * always agree.
     */
    override fun buttonText(): String = if (needVideo()) "看视频领取" else "开心收下"

    companion object {
        /**
         * The second argument key; the amount itself uses the base class's KEY_AWARD.
         */
        const val KEY_AWARD_ID = "key_award_id"

        fun newInstance(money: Float, awardId: Int) = AwardDialog().apply {
            arguments = Bundle().apply {
                putFloat(KEY_AWARD, money)
                putInt(KEY_AWARD_ID, awardId)
            }
        }
    }
}

/**
 * 红包翻倍：看视频后领取双倍
 */
class AwardRedPacketDoubleDialog : VideoAwardDialog() {
    /**
     * Missing arguments give 0.
     */
    private val money: Float
        get() = arguments?.getFloat(KEY_AWARD) ?: 0f

    override fun title(): String = "红包奖励"

    override fun moneyText(): String = "${BankProxy.instance.checkMoneyLegal(money)}元"

    override fun buttonText(): String = "看视频翻倍领取"

    companion object {
        fun newInstance(money: Float) = AwardRedPacketDoubleDialog().apply {
            arguments = Bundle().apply { putFloat(KEY_AWARD, money) }
        }
    }
}

/**
 * 看视频赚钱任务：显示当前余额与提现目标，看完视频回传 -1
 */
class MoneyTaskDialog : VideoAwardDialog() {
    /**
     * Missing keys give 0, which then shows as zero amounts.
     */
    private val curMoney: Float
        get() = arguments?.getFloat(KEY_CUR_MONEY) ?: 0f
    private val fillMoney: Float
        get() = arguments?.getFloat(KEY_FILL_MONEY) ?: 0f

    override fun title(): String = "看视频领现金"

    /**
     * The current balance and the target appear on one line, separated by a slash.
     */
    override fun moneyText(): String =
        "${BankProxy.instance.checkMoneyLegal(curMoney)}/${BankProxy.instance.checkMoneyLegal(fillMoney)}元"

    override fun buttonText(): String = "看视频领取"

    companion object {
        const val KEY_CUR_MONEY = "key_cur_money"
        const val KEY_FILL_MONEY = "key_fill_money"

        /**
         * Named getInstance, unlike the other dialogs' newInstance.
         */
        fun getInstance(curMoney: Float, fillMoney: Float) = MoneyTaskDialog().apply {
            arguments = Bundle().apply {
                putFloat(KEY_CUR_MONEY, curMoney)
                putFloat(KEY_FILL_MONEY, fillMoney)
            }
        }
    }
}
