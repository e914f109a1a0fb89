/*
 * Main money view of the cornucopia tab. It inflates cornucopia_view_main into itself, and its
 * Inner methods either attach listeners to bound views or write values into them. The daily limit
 * and the make-money result listener are held here between calls. limitSuspenseMoneyView must
 * therefore run before refreshSuspenseMoneyAwardNum for the count to show the right limit.
 */
package com.mc.cpye.vest.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.mc.cpye.vest.base.ICornucopiaView
import com.mc.cpye.vest.base.R
import com.mc.cpye.vest.base.databinding.CornucopiaViewMainBinding

/**
 * 聚宝盆主界面：余额、提现、阶段红包进度、"赚钱"按钮与今日剩余领取次数
 */
class CornucopiaMainView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ICornucopiaView.Inner {

    /**
     * attachToRoot true places the layout's root under this FrameLayout; Kotlin runs property
     * initializers in order, so binding exists before init runs.
     */
    private val binding: CornucopiaViewMainBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.cornucopia_view_main,
        this,
        true
    )

    /**
     * Null until set, in which case makeMoneyClickStep does nothing.
     */
    private var makeMoneyResultListener: ICornucopiaView.onMakeMoneyClickResultListener? = null

    /** 每日可领取的上限 */
    private var limitNum = 0

    init {
        // Gives the layout's expressions this view as their layout variable.
        binding.layout = this
        binding.cornucopiaAwardUserMarqueeView.startWithList(
            listOf("恭喜用户***8提现30元", "恭喜用户***2领取红包8.8元", "恭喜用户***6提现50元")
        )
    }

    override fun limitSuspenseMoneyView(num: Int) {
        limitNum = num
    }

    override fun setStageAwardClickListener(listener: View.OnClickListener?) {
        binding.cornucopiaOpenRedPacketBg.setOnClickListener(listener)
    }

    override fun setMakeMoneyClickListener(listener: View.OnClickListener?) {
        binding.cornucopiaGetMoneyBtn.setOnClickListener(listener)
    }

    override fun setMakeMoneyClickResultListener(listener: ICornucopiaView.onMakeMoneyClickResultListener?) {
        makeMoneyResultListener = listener
    }

    override fun setWithdrawClickListener(listener: View.OnClickListener?) {
        binding.cornucopiaMoneyCashBtn.setOnClickListener(listener)
    }

    /**
     * "赚钱"之后：交给结果监听者选择领奖流程
     */
    override fun makeMoneyClickStep() {
        makeMoneyResultListener?.onResult()
    }

    override fun setMoney(money: String?) {
        // Example: "12.5" shows as 12.5元, and null shows only 元.
        binding.cornucopiaMoneyNum.text = "${money ?: ""}元"
    }

    override fun setRedPacketProgress(progress: Int, max: Int) {
        // ProgressBar clamps progress to its current max, so max is set first: progress 150 with
        // max 200 stays 150 instead of being cut to an old max of 100.
        binding.cornucopiaProgressbar.max = max
        binding.cornucopiaProgressbar.progress = progress
    }

    override fun refreshSuspenseMoneyAwardNum(num: Int) {
        // Example: num 3 with a limit of 10 reads 今日还可领取3/10次; before any limit is set, it shows
        // /0.
        binding.cornucopiaAwardBottomTipsTv.text = "今日还可领取${num}/${limitNum}次"
    }

    override fun setStageTips(tips: String?) {
        binding.cornucopiaStageTipsTv.text = tips
    }
}
