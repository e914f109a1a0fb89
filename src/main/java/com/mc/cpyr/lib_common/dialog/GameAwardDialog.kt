/*
 * Builds reward dialogs on one shared layout. The base class fills the title, amount and button
 * text from abstract hooks, turns off cancelling, and before dismissing tells observers which
 * control was tapped. GameMoneyAwardDialog reads a Float amount from the arguments and, when the
 * button is tapped, adds it through BankProxy; the gold, gift bag and red packet success dialogs
 * differ only in their title. GameRedPacketAwardDialog reads an Int amount and adds nothing
 * itself. Each concrete dialog comes from its companion newInstance, which stores the amount under
 * KEY_AWARD using the type its reader expects.
 */
package com.mc.cpyr.lib_common.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.mc.cpyr.lib_common.databinding.LibcommonDialogGameAwardBinding
import com.mc.cpyr.lib_common.game.bank.BankProxy

/**
 * 游戏奖励弹窗的共同部分：标题、金额、按钮；按钮回传 BUTTON_CLAIM，关闭回传 BUTTON_CLOSE
 */
abstract class GameAwardDialog : GameDialogFragment<LibcommonDialogGameAwardBinding>() {

    companion object {
        /**
         * Each subclass writes and reads this key with one type: Float for money dialogs and Int
         * for the red packet dialog. A Bundle read with the wrong type returns the default 0.
         */
        const val KEY_AWARD = "key_award"
        /**
         * Codes passed to dispatchButtonClickObserver to tell the two exits apart.
         */
        const val BUTTON_CLAIM = -1
        const val BUTTON_CLOSE = 0
    }

    /**
     * A new transparent ColorDrawable is built on every read.
     */
    override val dialogBackgroundDrawable: Drawable
        get() = ColorDrawable(Color.TRANSPARENT)

    override fun onCreateDatabinding(inflater: LayoutInflater, container: ViewGroup?): LibcommonDialogGameAwardBinding {
        return LibcommonDialogGameAwardBinding.inflate(inflater, container, false)
    }

    abstract fun title(): String

    abstract fun moneyText(): String

    abstract fun buttonText(): String

    /** 点按钮时；默认不做事 */
    open fun onClaim() {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Back presses and outside taps no longer dismiss the dialog, so only the two listeners
        // below close it.
        isCancelable = false
        // The hooks are called here, so the arguments they read must already be set, as
        // newInstance does.
        binding.gameAwardTitleTv.text = title()
        binding.gameAwardMoneyTv.text = moneyText()
        binding.gameAwardBtn.text = buttonText()
        binding.gameAwardBtn.setOnClickListener {
            // onClaim runs first, so a money dialog has already called plusMoney when observers
            // receive BUTTON_CLAIM.
            onClaim()
            dispatchButtonClickObserver(BUTTON_CLAIM)
            // dismissAllowingStateLoss still dismisses after the host has saved its state, instead
            // of throwing.
            dismissAllowingStateLoss()
        }
        binding.gameAwardCloseIv.setOnClickListener {
            dispatchButtonClickObserver(BUTTON_CLOSE)
            dismissAllowingStateLoss()
        }
    }
}

/**
 * 到账的奖励：点按钮时把 money 存入余额
 */
abstract class GameMoneyAwardDialog : GameAwardDialog() {
    /**
     * With no arguments or no key the value is 0f, and both the text and the credited amount use
     * it.
     */
    protected val money: Float
        get() = arguments?.getFloat(KEY_AWARD) ?: 0f

    /**
     * The shown figure goes through checkMoneyLegal, while onClaim credits the raw money value.
     */
    override fun moneyText(): String = "${BankProxy.instance.checkMoneyLegal(money)}元"

    override fun buttonText(): String = "开心收下"

    override fun onClaim() {
        BankProxy.instance.plusMoney(money)
    }
}

class GameGoldAwardDialog : GameMoneyAwardDialog() {
    override fun title(): String = "恭喜获得金币奖励"

    companion object {
        /**
         * apply sets the arguments before the instance is returned, so they are in place by
         * onActivityCreated.
         */
        fun newInstance(money: Float) = GameGoldAwardDialog().apply {
            arguments = Bundle().apply { putFloat(KEY_AWARD, money) }
        }
    }
}

class GameGiftBagAwardDialog : GameMoneyAwardDialog() {
    override fun title(): String = "恭喜获得超值礼包"

    companion object {
        fun newInstance(money: Float) = GameGiftBagAwardDialog().apply {
            arguments = Bundle().apply { putFloat(KEY_AWARD, money) }
        }
    }
}

/**
 * 开红包成功：金额到账
 */
class GameRedPacketAwardSucDialog : GameMoneyAwardDialog() {
    override fun title(): String = "红包已到账"

    companion object {
        fun newInstance(money: Float) = GameRedPacketAwardSucDialog().apply {
            arguments = Bundle().apply { putFloat(KEY_AWARD, money) }
        }
    }
}

/**
 * 未拆的红包：点"开"回传 -1 (随后由调用方弹出到账弹窗)，关闭回传 0
 */
class GameRedPacketAwardDialog : GameAwardDialog() {
    /**
     * An Int, unlike the Float in GameMoneyAwardDialog, matching putInt in newInstance; 0 when
     * missing.
     */
    private val money: Int
        get() = arguments?.getInt(KEY_AWARD) ?: 0

    override fun title(): String = "恭喜获得红包"

    /**
     * Example: money 5 gives "最高5元".
     */
    override fun moneyText(): String = "最高${money}元"

    override fun buttonText(): String = "开"

    companion object {
        /**
         * Stores the amount as an Int, which the money getter reads back with getInt.
         */
        fun newInstance(money: Int) = GameRedPacketAwardDialog().apply {
            arguments = Bundle().apply { putInt(KEY_AWARD, money) }
        }
    }
}
