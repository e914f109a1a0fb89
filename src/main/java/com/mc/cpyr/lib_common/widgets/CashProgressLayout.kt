/*
 * A RelativeLayout inflates a data-bound layout, binds itself as the layout's variable, and
 * exposes observable fields for progress, mode and a remaining-amount label. Setting mMoney
 * animates progress up from zero over one second. Each animation frame updates mProgress and moves
 * a bubble so it sits over the current value across two consecutive progress bars. Setting mMax
 * rebuilds the label and mMaxProgress, and cleanAnim cancels any running animation.
 */
package com.mc.cpyr.lib_common.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.mc.cpyr.lib_common.R
import com.mc.cpyr.lib_common.databinding.LibcommonLayoutCashProgressBinding
import com.mc.cpyr.lib_common.game.bank.BankProxy

class CashProgressLayout @JvmOverloads constructor(
            context: Context,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    companion object {
        const val TAG = "CashProgressLayout"
        const val MODE_WITHDRAW_CASH = 0 //提现
        const val MODE_MONEY_TASK = 1//赚钱任务
        const val MODE_RED_PACKET = 2//红包 已开启
        const val MODE_UN_RED_PACKET = 3//红包 未开启
        const val MODE_HOME = 4//首页
    }

    private lateinit var mBinding: LibcommonLayoutCashProgressBinding
    private var animator: ValueAnimator? = null

    //进度
    var mProgress = ObservableField<Int>(0)

    //最大进度描述
    var sMAX = ObservableField<String>()

    //最大进度
    var mMaxProgress = ObservableField<Int>(0)

    //最大金额
    var mMax = 100
        set(value) {
            field = value
            // The label uses mMoney as it is when mMax is assigned, so a later mMoney change does
            // not refresh it.
            val s = BankProxy.instance.checkMoneyLegal(value - mMoney)
            sMAX.set("还差" + s + "元提现")
            // For example, mMax 120 gives mMaxProgress 90.
            mMaxProgress.set(value - 30)
        }

    //模式 提现/赚钱任务
    var mMode = ObservableField<Int>(0)

    init {
        initView()
        var a: TypedArray? = null
        try {
            // A missing mode attribute falls back to 0, MODE_WITHDRAW_CASH; errors are only
            // printed, and the array is recycled in finally either way.
            a = context.obtainStyledAttributes(attrs, R.styleable.CashProgressLayout)
            mMode.set(a.getInt(R.styleable.CashProgressLayout_mode, 0))
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            a?.recycle()
        }
    }

    //提现余额区间为[10,30]时，progress区间为[10,30]，表示[0，30]
    //提现余额区间为[30,120]时，progress区间为[30,120]，表示[30，120]
    private fun getOffsetX(update: Int): Int {
        // Up to 30 the offset scales along the first bar; above 30 it is the full first-bar width
        // plus the excess scaled on the second bar. With bar one 300px wide and max 30, 15 gives
        // 150. With bar two 450px wide and max 90, 60 gives 300 + 450/90*30 = 450.
        val maxLeft = if (update <= 30) {
            //第一段
            (mBinding.cashProgressPb1.width.toFloat() / mBinding.cashProgressPb1.max * update).toInt()
        } else {
            //第二段
            val maxP1_end = mBinding.cashProgressPb1.width
            val width = maxP1_end + (mBinding.cashProgressPb2.width.toFloat() / mBinding.cashProgressPb2.max * (update - 30)).toInt()
            width
        }
        return maxLeft
    }

    private fun initView() {
        mBinding = DataBindingUtil.inflate<LibcommonLayoutCashProgressBinding>(
                LayoutInflater.from(context),
                R.layout.libcommon_layout_cash_progress,
                this,
                true
        )
        mBinding.layout = this
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
    }

    //当前金额
    var mMoney: Float = 0f
        set(value) {
            field = value
            // The float is truncated, so 12.7 shows as 12.
            mProgress.set(field.toInt())
            startProgressAnim(field.toInt())


        }

    private fun startProgressAnim(progress: Int) {
        // Ending the old animator jumps it to its final value, so its last update runs before the
        // new one starts.
        animator?.also {
            it.end()
        }
        // A zero or negative amount starts no animation and leaves the bubble where it was.
        if (progress <= 0) return
        animator = ValueAnimator.ofInt(0, progress).apply {
            duration = 1000
            interpolator = DecelerateInterpolator()
            repeatCount = 0
            addUpdateListener {
                val animatedProgress = (it.animatedValue as Int)
                this@CashProgressLayout.mProgress.set(animatedProgress)
                updatePopLocation(animatedProgress)

            }
            start()

        }

    }

    private fun updatePopLocation(update: Int) {
        val loc = IntArray(2)
        mBinding.cashProgressPb1.getLocationInWindow(loc)
        val x = loc[0] + getOffsetX(update)
        //气泡
        val popLeft = x - mBinding.cashProgressPopTv.width / 2
        var params = mBinding.cashProgressPopTv.layoutParams
        // Only ConstraintLayout params get the new margin; any other parent leaves the bubble
        // unmoved.
        if (params == null || params !is ConstraintLayout.LayoutParams)
            return
        params.marginStart = popLeft
        mBinding.cashProgressPopTv.layoutParams = params
    }

    fun cleanAnim() {
        animator?.cancel()
        animator = null
    }

}
