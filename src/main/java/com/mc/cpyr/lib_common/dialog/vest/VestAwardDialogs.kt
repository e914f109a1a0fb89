/*
 * Text-only variants of GameAwardDialog, each built through newInstance with a single value stored
 * under KEY_AWARD in its arguments Bundle. The value lives in the arguments, so it survives
 * fragment recreation, and it is read again on every call to title, moneyText or buttonText. Each
 * class only supplies those three texts, and the base dialog decides how they are shown.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.os.Bundle
import com.mc.cpyr.lib_common.dialog.GameAwardDialog

/**
 * 聚宝盆的红包：显示剩余领取次数，点"开"回传 -1，关闭回传 0
 */
class AwardRedPacketDialog : GameAwardDialog() {
    /**
     * Missing arguments give 0, so an instance made without newInstance shows zero remaining
     * claims.
     */
    private val lastNum: Int
        get() = arguments?.getInt(KEY_AWARD) ?: 0

    override fun title(): String = "恭喜获得现金红包"

    override fun moneyText(): String = "今日还可领${lastNum}次"

    override fun buttonText(): String = "开"

    companion object {
        fun newInstance(lastNum: Int) = AwardRedPacketDialog().apply {
            arguments = Bundle().apply { putInt(KEY_AWARD, lastNum) }
        }
    }
}

/**
 * 游戏入口引导：type 0 幸运大转盘，1 答题赚钱
 */
class GameGuideDialog : GameAwardDialog() {
    /**
     * Missing arguments give 0, so the default is the first variant.
     */
    private val type: Int
        get() = arguments?.getInt(KEY_AWARD) ?: 0

    /**
     * Any value other than 0 takes the second text, so 1 and unknown values look the same.
     */
    override fun title(): String = if (type == 0) "幸运大转盘" else "答题赚钱"

    override fun moneyText(): String = if (type == 0) "抽奖领现金,最高可领88元" else "答的越多,赚的越多"

    override fun buttonText(): String = "去玩"

    companion object {
        fun newInstance(type: Int) = GameGuideDialog().apply {
            arguments = Bundle().apply { putInt(KEY_AWARD, type) }
        }
    }
}

/**
 * 阶段红包已达成：显示调用方给的文案，点"开红包"回传 -1
 */
class StageRedPacketDialog : GameAwardDialog() {
    /**
     * Missing arguments give an empty title.
     */
    private val tips: String
        get() = arguments?.getString(KEY_AWARD) ?: ""

    override fun title(): String = tips

    override fun moneyText(): String = "阶段红包"

    override fun buttonText(): String = "开红包"

    companion object {
        fun newInstance(tips: String) = StageRedPacketDialog().apply {
            arguments = Bundle().apply { putString(KEY_AWARD, tips) }
        }
    }
}
