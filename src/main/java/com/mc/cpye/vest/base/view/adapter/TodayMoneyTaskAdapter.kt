/*
 * Shows daily money tasks in a list and lets each row's award button be tapped. Before binding,
 * convert mutates each task through updateMoneyTask, so the title and the isAward flag it reads
 * are already current. Only the first data row that is still awardable gets the hint and zoom
 * animation. Every row then sets the button's background, label and enabled state from isAward.
 */
package com.mc.cpye.vest.base.view.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpye.vest.base.R
import com.mc.cpyr.lib_common.kt.addZoomAnim
import unnamed.ofActivity
import unnamed.TodayMoneyTaskModel

class TodayMoneyTaskAdapter(data: MutableList<TodayMoneyTaskModel.TodayMoneyTask>) :
    BaseQuickAdapter<TodayMoneyTaskModel.TodayMoneyTask, BaseViewHolder>(
        R.layout.cornucopia_item_today_money_task,
        data
    ) {
    init {
        // Taps on the award button reach the adapter's child-click listener, but only while the
        // button is enabled.
        addChildClickViewIds(R.id.itemTodayMoneyAwardBtn)
    }

    // Replaces the "(...)" part of the title with the current progress; a finished task is no longer awardable
    private fun updateMoneyTask(b: TodayMoneyTaskModel.TodayMoneyTask) {
        val firstIndex = b.title.indexOf("(", 0, false)
        if (firstIndex != -1) {
            // The model is rewritten in place, so rebinding keeps one suffix: "Task (0/3)" with
            // progress 2 becomes "Task (2/3)". Titles without "(" stay unchanged and keep their
            // isAward.
            b.title =
                b.title.substring(0, firstIndex).trim() + " (" + b.progress + "/" + b.targetProgress + ")"
            // Only an exact match clears isAward; progress above the target leaves it set.
            if (b.progress == b.targetProgress) {
                b.isAward = false
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: TodayMoneyTaskModel.TodayMoneyTask) {
        updateMoneyTask(item)
        holder.setImageResource(R.id.itemTodayMoneyIv, item.imageRes)
            .setText(R.id.itemTodayMoneyTitle, item.title)
            .setText(R.id.itemTodayMoneySubTitle, item.subTitle)
            .setText(R.id.itemTodayMoneyTips, item.tips)
        // Subtracting the header count gives the index in the data, so only data row 0 can get the
        // hint.
        if (holder.adapterPosition - headerLayoutCount == 0 && item.isAward) {
            holder.setVisible(R.id.itemTodayClickAnimView, true)
            // The animation is skipped when ofActivity returns null.
            holder.getView<AppCompatImageView>(R.id.itemTodayMoneyAwardBtn).context.ofActivity()
                ?.let {
                    holder.getView<View>(R.id.itemTodayMoneyAwardBtn).addZoomAnim(it)
                }
            holder.setVisible(R.id.itemTodayMoneyTitleTips, true)
        }else{
            // Rows are recycled, so the hint views must be hidden explicitly here.
            holder.setVisible(R.id.itemTodayMoneyTitleTips, false)
            holder.setVisible(R.id.itemTodayClickAnimView, false)
        }
        if (item.isAward) {
            holder.setBackgroundResource(
                R.id.itemTodayMoneyAwardBtn,
                R.drawable.cornucopia_item_today_task_press_btn_bg
            )
                .setText(R.id.itemTodayMoneyAwardTv, "去领钱")
                .setEnabled(R.id.itemTodayMoneyAwardBtn, true)
        } else {
            holder.setBackgroundResource(
                R.id.itemTodayMoneyAwardBtn,
                R.drawable.cornucopia_item_today_task_btn_bg
            )
                .setText(R.id.itemTodayMoneyAwardTv, "明天再来")
                .setEnabled(R.id.itemTodayMoneyAwardBtn, false)
        }

    }

}
