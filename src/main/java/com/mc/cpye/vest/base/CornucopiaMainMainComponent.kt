/*
 * Drives a money-reward home screen by wiring click listeners into an ICornucopiaView.Inner,
 * observing view-model and BankProxy LiveData, and running chains of reward dialogs. A make-money
 * click asks the view to run its step, and the view reports back through onResult, which picks one
 * of three dialog flows. Every flow ends in awardDialogResult, which counts down lastNum, credits
 * BankProxy and may open a guide dialog. Balance changes arrive as LiveData and are animated from
 * oldMoney, which also feeds the stage-target tips and progress. initService must run before any
 * dialog is shown, and createView must set mView before an observed value is delivered, because
 * the observers draw on the view.
 */
package com.mc.cpye.vest.base

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.lib_common.dialog.GameDialogControl
import com.mc.cpyr.lib_common.dialog.vest.AwardDialog
import com.mc.cpyr.lib_common.dialog.vest.AwardRedPacketDialog
import com.mc.cpyr.lib_common.dialog.vest.AwardRedPacketDoubleDialog
import com.mc.cpyr.lib_common.dialog.vest.GameGuideDialog
import com.mc.cpyr.lib_common.dialog.vest.OpenRedPacketDialog
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog
import com.mc.cpyr.lib_common.dialog.vest.StageRedPacketDialog
import com.mc.cpyr.lib_common.dialog.vest.UnRedPacketDialog
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog
import com.mc.cpyr.lib_common.game.bank.BankProxy
import com.mc.cpyr.lib_common.utils.Source
import com.mc.cpyr.lib_coremodel.vm.CornucopiaViewModel
import unnamed.EventTracker
import unnamed.IComponent
import unnamed.RouterPaths
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.StatTracker
import com.dn.vi.app.cm.log.VLog

class CornucopiaMainMainComponent : IComponent {

    /**
     * Balance the display last animated to; it is the start value of the next animation and the
     * "current" figure given to the withdraw and unstage dialogs.
     */
    private var oldMoney = 66.01f
    /**
     * Awards left in the current cycle; it counts down per award, goes back to 50 at zero, and is
     * replaced by the model's value whenever the model emits.
     */
    private var lastNum = 50

    /**
     * Lazy, so the GameDialogControl is built on first use, after initService has set the lateinit
     * lifecycleOwner; reading it earlier would throw.
     */
    private val dialogControlLazy = lazy { GameDialogControl(lifecycleOwner) }

    private lateinit var mView: ICornucopiaView.Inner
    private lateinit var vm: CornucopiaViewModel

    private lateinit var fm: FragmentManager
    private lateinit var lifecycleOwner: LifecycleOwner

    /**
     * Clears only this component's references; the listener objects already handed to the view in
     * initData stay with the view.
     */
    override fun onDestroy() {
        stageAwardListener = null
        makeMoneyListener = null
        makeMoneyAnimListener = null
        withdrawListener = null
    }

    private fun addSuspenseMoney() {
        // The 50 matches the starting and reset value of lastNum.
        mView.limitSuspenseMoneyView(50)
    }

    override fun createView(view: ICornucopiaView.Inner) {
        mView = view
        // initData reads mView and the listener fields, so it must follow this assignment.
        initData()
    }

    override fun getView(): ICornucopiaView.Inner {
        return mView
    }

    private var isShowLotteryActivityDialog = true
    private var isShowPhraseActivityDialog = true

    override fun initService(
        vm: BaseViewModel,
        lifecycleOwner: LifecycleOwner,
        fm: FragmentManager
    ) {
        this.fm = fm
        this.lifecycleOwner = lifecycleOwner

        // Any other BaseViewModel subtype throws, after fm and lifecycleOwner have already been
        // stored.
        if (vm !is CornucopiaViewModel) {
            throw Exception("vm need is CornucopiaViewModel!")
        } else {
            this.vm = vm
        }
        // LiveData can deliver its current value as soon as it is observed, so the observers may
        // run here and touch mView.
        subscribeToModel()
    }

    private fun initData() {
        mView.setStageAwardClickListener(stageAwardListener)
        mView.setMakeMoneyClickListener(makeMoneyListener)
        mView.setMakeMoneyClickResultListener(makeMoneyAnimListener)
        mView.setWithdrawClickListener(withdrawListener)

        addSuspenseMoney()
    }


    /**
     * Only records a stat and asks the view to run its step; the view answers through
     * makeMoneyAnimListener.onResult.
     */
    private var makeMoneyListener: View.OnClickListener? = View.OnClickListener {
        StatTracker.stHomeMakemoneyClick()
        mView.makeMoneyClickStep()
    }

    /**
     * 提现到账
     */
    private var withdrawListener: View.OnClickListener? = View.OnClickListener {
        StatTracker.stHomeCashoutClick()
        // If this route yields a Fragment, the app goes to another withdraw route; otherwise a
        // WithdrawCashDialog shows oldMoney and the bank total.
        val fragment = ARouter.getInstance().build("/withdraw/pages/home").navigation()
        if (fragment !is Fragment) {
            getDialogControl().showDialog(
                WithdrawCashDialog.getInstance(
                    oldMoney,
                    BankProxy.instance.totalMoney()
                ), fm, "CornucopiaWithdrawCashDialog"
            ) {
            }
        } else {
            ARouter.getInstance().build("/withdraw/pages/main").navigation()
        }

    }

    private var makeMoneyAnimListener: ICornucopiaView.onMakeMoneyClickResultListener? =
        object : ICornucopiaView.onMakeMoneyClickResultListener {
            override fun onResult() {
                // 随机选择领奖流程 1: 红包 2: 奖励弹窗 3: 开红包
                val step = (1..3).random()
                val random = BankProxy.instance.drawMoney()

                getLogger().d("random red step ->$step")

                when (step) {
                    1 -> kotlin.run {
                        // Falls back to 0 awards left when the model holds no value.
                        openRedPacketStep(random, vm.mainModelLiveData.value?.lastNum ?: 0)
                    }

                    2 -> kotlin.run {
                        awardMoney(random)
                    }

                    3 -> kotlin.run {
                        openOpenRedPacketStep(random)
                    }
                }
            }
        }

    private var stageAwardListener: View.OnClickListener? = View.OnClickListener {
        vm.OnStageAwardClickListener(it)
    }

    private fun moneyChangeAnim(oldMoney: Float, money: Float) {
        // Each frame is passed through checkMoneyLegal before display, over 500 ms with
        // deceleration.
        val valueAnimator: ValueAnimator = ValueAnimator.ofFloat(oldMoney, money)
        valueAnimator.addUpdateListener { valueAnimator1 ->
            val value: Float = valueAnimator1.animatedValue as Float
            mView.setMoney(BankProxy.instance.checkMoneyLegal(value))
        }
        valueAnimator.duration = 500
        valueAnimator.interpolator = DecelerateInterpolator()
        valueAnimator.start()
        // Set when the animation starts, not when it ends, so a second change during an animation
        // starts from the first target.
        this.oldMoney = money

        vm.mainModelLiveData.value?.apply {
            stageRedPacket?.run {
                // With a target of 80, money 85 shows the reached text; money 72.5 shows "再赚" with
                // 7.5 after checkMoneyLegal.
                if (money >= this.money) { // 超过了目标金额
                    vm.stageTipsLiveData.value = "已赚${this.money}元,点击开红包"
                } else {
                    vm.stageTipsLiveData.value =
                        "再赚" + BankProxy.instance.checkMoneyLegal(this.money - money) + "元开红包"
                }
                getLogger().i("start progress anim")
                // Money is truncated for progress, so 79.9 counts as 79.
                mView.setRedPacketProgress(money.toInt(), this.money)
            }
        }

        // Runs even when the model has no value, in which case no tip or progress was set above.
        vm.saveMainModel()
    }

    /**
     * 以看视频来源弹出奖励金额弹窗
     */
    private fun awardMoney(number: Float) {
        EventTracker.setSource(Source.LOOK_VIDEO)

        showAwardDialog(number, 1)
    }


    private fun openOpenRedPacketStep(number: Float) {

        EventTracker.setSource(Source.OPEN_RED_PACKET)
        showOpenRedPacketDialog(number)
    }

    /**
     * Three dialogs run in sequence; the last shows double the amount, and the callback credits
     * that doubled sum, e.g. 0.3 drawn credits 0.6.
     */
    private fun openRedPacketStep(number: Float, lastNum: Int) {
        EventTracker.setSource(Source.RED_PACKET)


        val realNumber = number * 2
        getDialogControl().showDialog(
            GameDialogControl.Builder()
                .addDialog(AwardRedPacketDialog.newInstance(lastNum), "CornucopiaAwardRedPacketDialog")
                .addDialog(
                    AwardRedPacketDoubleDialog.newInstance(number),
                    "CornucopiaAwardRedPacketDoubleDialog"
                )
                .addDialog(AwardDialog.newInstance(realNumber, 2), "CornucopiaAwardDialog"),
            fm
        ) {
            awardDialogResult(realNumber)
        }
    }


    /**
     * 弹出奖励金额弹窗，关闭后发放奖励
     */
    private fun showAwardDialog(number: Float, awardId: Int) {
        getDialogControl().showDialog(AwardDialog.newInstance(number, awardId), fm, "CornucopiaAwardDialog") {
            awardDialogResult(number)
        }
    }

    /**
     * Shared ending of all three reward flows.
     */
    private fun awardDialogResult(number: Float) {

        // For example, lastNum 1 becomes 0 and resets to 50, starting a new cycle.
        lastNum--
        if (lastNum <= 0) {
            lastNum = 50

        }
        vm.mainModelLiveData.value?.run {
            // Copies the count into the model's current value; nothing is saved in this method.
            this.lastNum = this@CornucopiaMainMainComponent.lastNum
        }

        BankProxy.instance.plusMoney(number)

        mView.refreshSuspenseMoneyAwardNum(lastNum)

        // Runs after the credit, so a guide dialog follows the award.
        openDoubleDialogStep()
    }

    /**
     * 已领次数为5的倍数时弹翻牌抽奖入口引导，否则为8的倍数时弹成语入口引导
     */
    private fun openDoubleDialogStep() {
        // numberZero is awards taken this cycle: 45 left gives 5 (lottery), 42 gives 8 (phrase),
        // 10 left gives 40 (lottery, since the 5 test wins), and a reset to 50 gives 0, which also
        // picks lottery.
        val numberZero = 50 - lastNum
        if (numberZero % 5 == 0) {
            showLotteryActivityDialog()
        } else if (numberZero % 8 == 0) {
            showPhraseActivityDialog()
        }
    }

    private fun showGameGuideDialog(type: Int) {
        getDialogControl().showDialog(GameGuideDialog.newInstance(type), fm, "GameGuideDialog") {
            // The dialog's callback switches to the lottery for type 0 and the phrase game for
            // type 1; any other type shows the guide without navigating.
            if (0 == type) {
                RouterPaths.INSTANCE.switchLottery()
            } else if (1 == type) {
                RouterPaths.INSTANCE.switchPhrase()
            }
        }
    }

    private fun showLotteryActivityDialog() {
        // The dialog and its stat are skipped while this flag is false.
        if (isShowLotteryActivityDialog) {
            StatTracker.stTurntableWindowShow()

            showGameGuideDialog(0)
        }
    }

    fun showMoneyRedPacketDialog(money: Float, toMoney: Float, toStage: Int) {
        getDialogControl().showDialog(
            RedPacketDialog.getInstance(
                money,
                toMoney,
                toStage
            ), fm, "CornucopiaRedPacketDialog"
        ) {
        }
    }

    private fun showOpenRedPacketDialog(money: Float) {
        getDialogControl().showDialog(
            OpenRedPacketDialog.newInstance(
                BankProxy.instance.checkMoneyLegal(
                    money
                ) ), fm, "CornucopiaOpenRedPacketDialog"
        ) {
            // The open dialog shows the checkMoneyLegal amount, but the follow-up award dialog
            // (awardId 2) and the credit use the raw amount.
            showAwardDialog(money, 2)
        }
    }

    private fun showPhraseActivityDialog() {
        if (isShowPhraseActivityDialog) {
            StatTracker.stIdiomWindowShow()

            showGameGuideDialog(1)
        }
    }

    private fun getDialogControl() = dialogControlLazy.value

    private fun subscribeToModel() {
        vm.stageTipsLiveData.observe(lifecycleOwner as LifecycleOwner, {
            mView.setStageTips(it)
        })

        BankProxy.instance.userMoneyLiveData
            .observe(lifecycleOwner as LifecycleOwner, {
                getLogger().d("myself money ->$it")
                // Every bank balance emission animates from the last shown value to the new one.
                moneyChangeAnim(oldMoney, it)
            })

        vm.mainModelLiveData.observe(lifecycleOwner as LifecycleOwner, { it ->
            moneyChangeAnim(oldMoney, BankProxy.instance.getUserMoney())

            lastNum = it.lastNum
            mView.refreshSuspenseMoneyAwardNum(lastNum)
        })
        vm.showSurprisedAwardDialogLiveData.observe(lifecycleOwner as LifecycleOwner, { stage ->
            getDialogControl().showDialog(
                StageRedPacketDialog.newInstance("恭喜已赚${stage}元"),
                fm,
                "CornucopiaStageRedPacketDialog"
            ) {

                // Each stage dialog moves the target up one step, 70 to 80 to 88 to 100; any other
                // stage leaves the target as it is.
                when (stage) {
                    STAGE_80 -> {
                        vm.mainModelLiveData.value?.run {
                            this.stageRedPacket?.money = STAGE_88
                        }
                        mView.setRedPacketProgress(oldMoney.toInt(), STAGE_88)
                    }
                    STAGE_88 -> {
                        vm.mainModelLiveData.value?.run {
                            this.stageRedPacket?.money = STAGE_100
                        }
                        mView.setRedPacketProgress(oldMoney.toInt(), STAGE_100)
                    }
                    STAGE_70 -> {
                        vm.mainModelLiveData.value?.run {
                            this.stageRedPacket?.money = STAGE_80
                        }
                        mView.setRedPacketProgress(oldMoney.toInt(), STAGE_80)
                    }
                }

                val drawMoney = BankProxy.instance.drawMoney()
                // The red packet dialog always shows STAGE_100 as the next stage, and the bonus is
                // credited after that dialog is requested.
                showMoneyRedPacketDialog(drawMoney, oldMoney + drawMoney, STAGE_100)

                BankProxy.instance.plusMoney(drawMoney)
            }
        })
        vm.showUnStageDialogLiveData.observe(lifecycleOwner as LifecycleOwner, {
            getDialogControl().showDialog(
                UnRedPacketDialog.getInstance(oldMoney, it),
                fm,
                "CornucopiaUnRedPacketDialog"
            ) {

            }

        })
    }

    /**
     * Builds a scoped logger on each call, not once per component.
     */
    private fun getLogger() = VLog.scoped("CornucopiaMainComponent")

    companion object {
        const val STAGE_70 = 70
        const val STAGE_80 = 80
        const val STAGE_88 = 88
        const val STAGE_100 = 100
    }

}
