/*
 * Shows a vertical list of money tasks inside a ConstraintLayout, using a data-bound layout and a
 * TodayMoneyTaskAdapter. Callers pass local tasks through setTaskData and may add lottery, phrase
 * and scratch entries to the online list. Those added entries appear only when refreshTask or
 * setTaskData rebuilds the adapter list, with online tasks first. Progress updates change the
 * adapter's list directly and move tasks that reach their target, or are asked to move, to the
 * end.
 */
package com.mc.cpye.vest.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.mc.cpye.vest.base.R
import com.mc.cpye.vest.base.databinding.CornucopiaViewMainTaskBinding
import com.mc.cpye.vest.base.view.adapter.TodayMoneyTaskAdapter
import com.mc.cpyr.lib_common.kt.addVerticalDividerLine
import unnamed.TodayMoneyTaskModel
import com.mc.cpye.vest.base.ICornucopiaView
import com.dn.vi.app.cm.log.VLog

/**
 * The JvmOverloads constructor lets this view be inflated from XML with or without attributes and
 * a style.
 */
class CornucopiaTaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ICornucopiaView.TaskView {

    companion object {
        private val logger
            get() = VLog.scoped("CornucopiaTaskView")
    }

    /**
     * Set by initView during init, so every other use must happen after that call.
     */
    private lateinit var binding: CornucopiaViewMainTaskBinding

    //离线任务
    private val localTask = mutableListOf<TodayMoneyTaskModel.TodayMoneyTask>()

    //在线任务
    private val onlineTask = mutableListOf<TodayMoneyTaskModel.TodayMoneyTask>()

    /**
     * Created in initData; the null-safe calls below leave a null adapter without effect.
     */
    private var mTodayMoneyTaskAdapter: TodayMoneyTaskAdapter? = null

    init {
        // initView must run before initData, because initData reads the lateinit binding.
        initView()
        initData()
    }

    /**
     * 组装离线和在线任务
     */
    private fun assembleTask() {
        // A new list is built on each rebuild, so online tasks come before local ones and neither
        // source list is handed to the adapter.
        val list = mutableListOf<TodayMoneyTaskModel.TodayMoneyTask>()
        list.addAll(onlineTask)
        list.addAll(localTask)
        mTodayMoneyTaskAdapter?.setList(list)
    }

    private fun initData() {
        mTodayMoneyTaskAdapter = TodayMoneyTaskAdapter(ArrayList())
        binding.cornucopiaGetMoneyList.addVerticalDividerLine()
        binding.cornucopiaGetMoneyList.adapter = mTodayMoneyTaskAdapter
    }

    private fun initView() {
        // Inflates the layout and attaches it to this view (attachToRoot is true), which is why
        // getView can return this.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.cornucopia_view_main_task,
            this,
            true
        )
    }

    override fun getView(): ViewGroup {
        return this
    }

    /**
     * Adds at most one lottery item to onlineTask; it is shown only after the next refreshTask.
     */
    override fun addLotteryTask() {
        var hasLottery = false
        onlineTask.forEachIndexed { index, todayMoneyTask ->
            if (todayMoneyTask.type == TodayMoneyTaskModel.LOTTERY_GAME) {
                hasLottery = true
            }
        }
        if (!hasLottery) {
            val addItem = TodayMoneyTaskModel.TodayMoneyTask(
                "抽奖领现金",
                "上不封顶,最高可领88元",
                "+50元",
                0,
                0,
                R.drawable.libcoremodel_item_lottery_icon,
                true,
                TodayMoneyTaskModel.LOTTERY_GAME
            )

            // This branch runs only when no lottery item exists, so the search below never matches
            // and the insert index stays 0, which puts the item first.
            var addLotteryForm = 0
            onlineTask.forEachIndexed { index, todayMoneyTask ->
                if (todayMoneyTask.type == TodayMoneyTaskModel.LOTTERY_GAME) {
                    addLotteryForm = index
                }
            }
            onlineTask.add(addLotteryForm, addItem)
        }
    }

    override fun addPhraseTask() {
        var hasPhrase = false
        onlineTask.forEachIndexed { index, todayMoneyTask ->
            if (todayMoneyTask.type == TodayMoneyTaskModel.PHRASE_GAME) {
                hasPhrase = true
            }
        }
        if (!hasPhrase) {
            val addItem = TodayMoneyTaskModel.TodayMoneyTask(
                "答题赚钱",
                "答的越多,赚的越多",
                "+20元",
                0,
                0,
                R.drawable.libcoremodel_item_phrash_icon,
                true,
                TodayMoneyTaskModel.PHRASE_GAME
            )
            // Each add method inserts at index 0, so the one called last ends up at the top of the
            // online tasks.
            onlineTask.add(0, addItem)
        }
    }

    override fun addScratchTask() {
        var hasScratch = false
        onlineTask.forEachIndexed { index, todayMoneyTask ->
            if (todayMoneyTask.type == TodayMoneyTaskModel.SCRATCHERS) {
                hasScratch = true
                // Because forEachIndexed is inline, this return exits addScratchTask itself, not
                // only the lambda.
                return
            }
        }
        if (!hasScratch) {
            val addItem = TodayMoneyTaskModel.TodayMoneyTask(
                "刮一刮中大奖",
                "刮出一部华为手机",
                "+20元",
                0,
                0,
                R.drawable.libcoremodel_item_scratchers,
                true,
                TodayMoneyTaskModel.SCRATCHERS
            )
            onlineTask.add(0, addItem)
        }
    }

    override fun getTasks(): MutableList<TodayMoneyTaskModel.TodayMoneyTask> {
        // Returns the adapter's data, or a new empty list when there is no adapter or it has no
        // items.
        return if (mTodayMoneyTaskAdapter?.data.isNullOrEmpty()) {
            mutableListOf()
        } else {
            mTodayMoneyTaskAdapter!!.data
        }
    }

    override fun refreshTask() {
        assembleTask()
    }

    override fun setAdapterClickListener(listener: OnItemChildClickListener?) {
        mTodayMoneyTaskAdapter?.setOnItemChildClickListener(listener)
    }

    override fun setTaskData(data: MutableList<TodayMoneyTaskModel.TodayMoneyTask>) {
        // Replaces the local tasks and rebuilds the list, which also shows any online items added
        // since the last rebuild.
        localTask.clear()
        localTask.addAll(data)
        refreshTask()
    }

    override fun setStageTips(tips: String) {

    }

    override fun refreshTaskProgress(position: Int, isMove: Boolean) {
        val taskList: MutableList<TodayMoneyTaskModel.TodayMoneyTask> =
            mTodayMoneyTaskAdapter?.data ?: mutableListOf()
        // Positions at or beyond the list size leave the list unchanged.
        if (!taskList.isNullOrEmpty() && position < taskList.size) {
            val task: TodayMoneyTaskModel.TodayMoneyTask = taskList[position]

            // 更新进度
            task.progress = task.progress + 1
            val progress: Int = task.progress
            val targetProgress: Int = task.targetProgress

            // 更新标题中的进度信息
            val start = task.title.indexOf("(")
            // Example: with progress now 3 and target 3, the title "Watch (2/3)" becomes "Watch
            // (3/3)". Titles without "(" keep their text.
            if (start != -1) {
                task.title = task.title.substring(0, start).trim() + " (" + progress + "/" + targetProgress + ")"
            }
            // Uses exact equality, so a task already past its target stays in place unless isMove
            // is true.
            if (progress == targetProgress || isMove) {
                task.isAward = false
                taskList.removeAt(position)
                // Example: with size 5 and position 1, the item goes to index 4.
                // notifyItemMoved(1, 4) runs, then notifyItemRangeChanged(1, 4) refreshes rows 1
                // to 4, all of which shifted.
                taskList.add(taskList.size, task)
                mTodayMoneyTaskAdapter?.notifyItemMoved(position, taskList.size - 1)
                mTodayMoneyTaskAdapter?.notifyItemRangeChanged(
                    Math.min(position, taskList.size - 1),
                    Math.abs(position - (taskList.size - 1)) + 1
                )
            } else {
                mTodayMoneyTaskAdapter?.notifyItemChanged(position)
            }
        }
    }
}
