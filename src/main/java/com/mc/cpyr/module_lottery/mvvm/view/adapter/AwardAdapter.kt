/*
 * Binds each lottery task row: a title with the reward amount and progress, a status button, a red
 * packet icon, and a subtitle naming the required draw count. The progress color and the button
 * state both depend on whether finishNum equals targetValue. For the button, isEnable is checked
 * first and overrides progress. Taps on the button reach whichever child click listener the owner
 * sets on this adapter.
 */
package com.mc.cpyr.module_lottery.mvvm.view.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.module_lottery.R
import unnamed.LotteryInfo

class AwardAdapter(data: MutableList<LotteryInfo.LotteryItem>) :
    BaseQuickAdapter<LotteryInfo.LotteryItem, BaseViewHolder>(R.layout.lottery_layout_lottery_award, data) {
    init {
        // Only registers the button for child click dispatch; the adapter itself attaches no
        // handler.
        addChildClickViewIds(R.id.lottery_small_red_packet_btn)
    }

    override fun convert(holder: BaseViewHolder, item: LotteryInfo.LotteryItem) {
        val completeNum = item.finishNum
        val targetValue = item.targetValue
        // Example: awardMoney 5, finishNum 3 and targetValue 10 give "5元奖励 3/10".
        val str = "${item.awardMoney}元奖励 $completeNum/$targetValue"
        val text = SpannableString(str)
        if (completeNum == targetValue) {
            // The span starts just after 励, so only the space and the count, such as " 3/10", are
            // colored; the amount stays in the default color.
            val index = str.indexOf("励")
            text.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.lottery_item_color
                    )
                ),
                index + 1,
                str.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            val index = str.indexOf("励")
            text.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.black_999999
                    )
                ),
                index + 1,
                str.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        holder.setText(
            R.id.lottery_small_red_packet_title,
            text
        )
        // An enabled row shows 去完成 and accepts taps whatever its progress.
        if (item.isEnable) {//可点击
            holder.setBackgroundResource(
                R.id.lottery_small_red_packet_btn,
                R.drawable.lottery_list_btn_bg
            ).setText(
                R.id.lottery_small_red_packet_btn,
                "去完成"
            ).setEnabled(
                R.id.lottery_small_red_packet_btn,
                true
            )
        } else {
            // A disabled row that has reached its target gets the greyed background and 已完成. A
            // disabled row short of its target keeps the normal background with 未完成, but still
            // cannot be tapped.
            if (completeNum == targetValue) {
                holder.setBackgroundResource(
                    R.id.lottery_small_red_packet_btn,
                    R.drawable.lottery_list_btn_dis_bg
                ).setText(
                    R.id.lottery_small_red_packet_btn,
                    "已完成"
                ).setEnabled(
                    R.id.lottery_small_red_packet_btn,
                    false
                )
            } else {
                holder.setBackgroundResource(
                    R.id.lottery_small_red_packet_btn,
                    R.drawable.lottery_list_btn_bg
                ).setText(
                    R.id.lottery_small_red_packet_btn,
                    "未完成"
                ).setEnabled(
                    R.id.lottery_small_red_packet_btn,
                    false
                )
            }
        }
        // Only a reward of exactly 1 gets the small packet icon; any other amount, including 0,
        // gets the big one.
        if (item.awardMoney == 1) {
            holder.setImageResource(
                R.id.lottery_small_red_packet_iv,
                R.drawable.lottery_small_red_packet_icon
            )
        } else {
            holder.setImageResource(
                R.id.lottery_small_red_packet_iv,
                R.drawable.lottery_big_red_packet_icon
            )
        }
        // The subtitle repeats targetValue as the number of daily draws needed to claim the
        // reward.
        holder.setText(R.id.lottery_small_red_packet_sub_title, "每天抽奖达到${item.targetValue}次可领取")
    }

}
