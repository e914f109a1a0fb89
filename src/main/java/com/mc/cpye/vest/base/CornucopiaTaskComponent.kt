/*
 * Connects a task-list view to the Cornucopia view model and the coin bank. It registers a click
 * listener on the view's adapter. Each click is handled by task type: it records a stat, may draw
 * money from BankProxy and show a dialog, and in the dialog callback credits the money, marks the
 * task in the view and saves the list. Two task lists are kept apart: `tasks` comes from the
 * model's LiveData, while `mView.tasks` belongs to the view, and saveTaskList copies entries from
 * the view's list into the model's list. Both initService and createView must have run before the
 * first click, because clicks use vm, fm, lifecycleOwner and mView.
 */
package com.mc.cpye.vest.base

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.lib_common.dialog.GameDialogControl
import com.mc.cpyr.lib_common.dialog.vest.CardReissueDialog
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog
import com.mc.cpyr.lib_common.dialog.vest.OpenRedPacketDialog
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog
import com.mc.cpyr.lib_common.game.bank.BankProxy
import com.mc.cpyr.lib_common.utils.Source
import unnamed.TodayMoneyTaskModel
import com.mc.cpyr.lib_coremodel.vm.CornucopiaViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActivityJumper
import unnamed.AppContext
import unnamed.EventTracker
import unnamed.RouterPaths
import unnamed.StatTracker
import unnamed.WallPresenter
import com.dn.vi.app.cm.log.VLog

class CornucopiaTaskComponent : WallPresenter {
    private lateinit var mView: ICornucopiaView.TInner
    private lateinit var vm: CornucopiaViewModel
    private lateinit var fm: FragmentManager
    private lateinit var lifecycleOwner: LifecycleOwner
    /**
     * Built on first use, so lifecycleOwner (set only in initService) must be set before any
     * dialog is shown; otherwise the lateinit access throws.
     */
    private val dialogControlLazy: Lazy<GameDialogControl> = lazy { GameDialogControl(lifecycleOwner) }
    /**
     * Replaced by the model's list object on each non-empty emission, so writes into it change the
     * model's data directly.
     */
    private var tasks: MutableList<TodayMoneyTaskModel.TodayMoneyTask> = mutableListOf()
    companion object {
        private val logger get() = VLog.scoped("CornucopiaTaskComponent")
    }

    /**
     * Always the application context, also used to start the wallpaper settings screen.
     */
    private fun getContext(): Context {
        return AppContext.app
    }

    private var onMoneyTaskClickListener: OnItemChildClickListener? = object : OnItemChildClickListener {
        override fun onItemChildClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // Set on every click, even for a type that has no branch below.
            EventTracker.setSource(Source.TASK)
            // The position indexes the view's list, not `tasks`; an unmatched type does nothing
            // more.
            when (mView.tasks[position].type) {
                // daily free coins
                TodayMoneyTaskModel.FREE_EVERYDAY -> {
                    StatTracker.stTasklistDaliyfreecoinClick()
                    val money: Float = BankProxy.instance.drawMoney()
                    // Balance after the reward, worked out before plusMoney so the dialog shows
                    // the new total: balance 5.0 and draw 0.3 show 5.3, then 0.3 is credited.
                    val curMoney = money + BankProxy.instance.getUserMoney()
                    showMoneyRedPacketDialog(money, curMoney, 100f)
                    BankProxy.instance.plusMoney(money)
                    mView.refreshTaskProgress(position, false)
                    saveTaskList(TodayMoneyTaskModel.FREE_EVERYDAY)
                }

                // sign in
                TodayMoneyTaskModel.WEEK_SIGN_IN -> {
                    StatTracker.stTasklistSigninClick()
                    val money: Float = BankProxy.instance.drawMoney()
                    // Crediting, progress and saving run in the dialog callback, not at click
                    // time; the dialog always gets position 0.
                    showWeekSignInDialog(money, 0) {
                        mView.refreshTaskProgress(position, false)
                        // Sets the sign-in flag on the current value in place; nothing is set if
                        // the LiveData is empty.
                        val data = vm.mainModelLiveData.value
                        if (data != null) {
                            data.isSignIn = true
                        }
                        BankProxy.instance.plusMoney(money)
                        saveTaskList(TodayMoneyTaskModel.WEEK_SIGN_IN)
                    }
                }

                // video ad
                TodayMoneyTaskModel.SHOW_VIDEO -> {
                    StatTracker.stTasklistVideoadClick()
                    val money: Float = BankProxy.instance.drawMoney()
                    showVideoDialog(money, position)
                }

                // red packet
                TodayMoneyTaskModel.OPEN_RED_PACKET -> {
                    StatTracker.stTasklistRedpacketClick()
                    val money: Float = BankProxy.instance.drawMoney()
                    showOpenRedPacketDialog(money) {
                        // Looks up the red-packet task again by type instead of reusing the
                        // clicked position.
                        val index = mView.tasks.indexOfFirst {
                            it.type == TodayMoneyTaskModel.OPEN_RED_PACKET
                        }
                        mView.refreshTaskProgress(index, false)
                        val curMoney = BankProxy.instance.getUserMoney() + money
                        showMoneyRedPacketDialog(money, curMoney, 100f)
                        BankProxy.instance.plusMoney(money)
                        saveTaskList(TodayMoneyTaskModel.OPEN_RED_PACKET)
                    }
                }

                // lottery
                TodayMoneyTaskModel.LOTTERY_GAME -> {
                    StatTracker.stTasklistLotteryClick()
                    RouterPaths.INSTANCE.switchLottery()
                }

                // idiom game
                TodayMoneyTaskModel.PHRASE_GAME -> {
                    StatTracker.stTasklistIdiomClick()
                    RouterPaths.INSTANCE.switchPhrase()
                }

                // calendar
                TodayMoneyTaskModel.CALENDAR -> {
                    // A calendar click only records a stat.
                    StatTracker.stTaskCalendarSettingClick()
                }
                // wallpaper
                TodayMoneyTaskModel.WALLPAPER -> {
                    StatTracker.stTaskWallpaperSettingClick()
                    setWallpaper()
                }

                // scratch card
                TodayMoneyTaskModel.SCRATCHERS -> {
                    StatTracker.stTaskScratchcardClick()
                    RouterPaths.INSTANCE.switchScratchers()
                }
            }
        }
    }

    private fun initData() {
        logger.i("initData ->${onMoneyTaskClickListener}")
        mView.setAdapterClickListener(onMoneyTaskClickListener)
    }

   /**
    * Finds the task by type in both lists and copies the view's entry into the model's list at its
    * own index; for example, type found at 2 in `tasks` and 4 in the view puts view entry 4 at
    * tasks[2]. Nothing is saved when `tasks` lacks the type.
    */
   private fun saveTaskList(type: Int) {
       val index = tasks.indexOfFirst {
           it.type == type
       }
       val viewIndex = mView.tasks.indexOfFirst {
           it.type == type
       }
       if (index != -1) {
           tasks[index] = mView.tasks[viewIndex]
           this.vm.todayMoneyTaskModelLiveData.value?.datas = tasks
           this.vm.saveTaskModel()
       }
    }
    private fun setWallpaper() {
        // The service check runs off the main thread; settings are opened only when no wallpaper
        // service is alive.
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            val hasWallpaper = withContext(Dispatchers.Default) {
                ActivityJumper.isWallpaperServiceAlive()
            }
            if (!hasWallpaper) {
                ActivityJumper.gotoSetWallPaper(getContext())
            }
        }
    }
    /**
     * fillMoney is cut to an Int, so 99.9f becomes 99.
     */
    private fun showMoneyRedPacketDialog(money: Float, curMoney: Float, fillMoney: Float) {
        dialogControlLazy.value.showDialog(
            RedPacketDialog.getInstance(
                money,
                curMoney,
                fillMoney.toInt()
            ), fm, "CornucopiaRedPacketDialog"
        ) { }
    }

    /**
     * The amount passes through checkMoneyLegal before it is shown; the dialog's Int result goes
     * to block.
     */
    private fun showOpenRedPacketDialog(money: Float, block: (Int) -> Unit) {
        dialogControlLazy.value.showDialog(
            OpenRedPacketDialog.newInstance(
                BankProxy.instance.checkMoneyLegal(money)
            ), fm, "CornucopiaOpenRedPacketDialog"
        ) {
            block(it)
        }
    }

    /**
     * This dialog shows the current balance and total; unlike the other rewards, the red-packet
     * fill here is totalMoney instead of 100.
     */
    private fun showVideoDialog(money: Float, position: Int) {
        dialogControlLazy.value.showDialog(
            MoneyTaskDialog.getInstance(
                BankProxy.instance.getUserMoney(),
                BankProxy.instance.totalMoney()
            ), fm, "CornucopiaMoneyTaskDialog"
        ) {
            showMoneyRedPacketDialog(
                money,
                BankProxy.instance.getUserMoney() + money,
                BankProxy.instance.totalMoney()
            )
            BankProxy.instance.plusMoney(money)
            mView.refreshTaskProgress(position, false)
            saveTaskList(TodayMoneyTaskModel.SHOW_VIDEO)
        }
    }

    /**
     * The position is passed to CardReissueDialog as is; the only caller passes 0.
     */
    private fun showWeekSignInDialog(money: Float, position: Int, block: (Int) -> Unit) {
        dialogControlLazy.value.showDialog(
            CardReissueDialog.newInstance(
                money.toString(),
                position
            ), fm, "CornucopiaCardReissueDialog"
        ) {
            block(it)
        }
    }

    private fun subscribeToModel() {
        this.vm.todayMoneyTaskModelLiveData.observe(this.lifecycleOwner) {
            logger.d(it.toString())
            // Null or empty task lists are ignored, so the previous list and view stay as they
            // were.
            if (it.datas != null && it.datas!!.isNotEmpty()) {
                tasks = it.datas!!
                this.mView.setTaskData(it.datas!!)
            }
        }

        this.vm.stageTipsLiveData.observe(this.lifecycleOwner) { tips ->
            this.mView.setStageTips(tips)
        }
    }

    override fun createView(view: ICornucopiaView.TInner) {
        this.mView = view
        initData()
    }

    override fun getView(): ICornucopiaView.TInner {
        return mView
    }

    override fun initService(
        vm: BaseViewModel,
        lifecycleOwner: LifecycleOwner,
        fm: FragmentManager
    ) {
        this.fm = fm
        this.lifecycleOwner = lifecycleOwner
        // Checked after fm and lifecycleOwner are stored; the wrong type throws before vm is set
        // or anything is subscribed.
        if (vm !is CornucopiaViewModel) {
            throw Exception("vm need is CornucopiaViewModel!")
        }
        this.vm = vm
        subscribeToModel()
    }

    override fun onDestroy() {
        logger.d("onDestroy")
        // Only this field is cleared; the reference already given to the view through
        // setAdapterClickListener is not touched here.
        onMoneyTaskClickListener = null
    }

    /**
     * Pays only while the view still lists a wallpaper task; the reward is drawn before the
     * dialog, while removal, saving and crediting happen in its callback.
     */
    override fun showWallSucDialog() {
        val index = this.mView.tasks.indexOfFirst {
            it.type == TodayMoneyTaskModel.WALLPAPER
        }
        if (index != -1) {
            StatTracker.stTaskWallpaperSettingSuccess()
            val money = BankProxy.instance.drawMoney()
            val curMoney = money + BankProxy.instance.getUserMoney()
            dialogControlLazy.value.showDialog(
                RedPacketDialog.getInstance(
                    money,
                    curMoney,
                    100
                ), fm, "CornucopiaRedPacketDialog"
            ) {
               // Uses the index found before the dialog was shown.
               this.mView.tasks.removeAt(index)
                // Shadows the outer index; the model's list is searched on its own because its
                // order can differ from the view's.
                val index = tasks.indexOfFirst {
                    it.type == TodayMoneyTaskModel.WALLPAPER
                }
               tasks.removeAt(index)
                // The view rebuilds its list from its own copy of the day's tasks: it gets the list
                // without the wallpaper task, so the task doesn't come back (and pay again).
                this.mView.setTaskData(tasks)
                // The trimmed list becomes the model's data before saving, so the stored day's
                // tasks no longer contain the wallpaper task.
                vm.todayMoneyTaskModelLiveData.value?.datas = tasks
                vm.saveTaskModel()
                // Credited last, after the list is saved.
                BankProxy.instance.plusMoney(money)
            }
        }
    }
}
