/*
 * Keeps the lucky wheel's state for the current day. getLotteryInfo loads the saved JSON from
 * MMKV, or starts a fresh day, and puts the result in mLotteryInfo. startGameOnClick then spends
 * one draw, moves the three draw-count tasks forward, saves, and publishes the remaining count,
 * the tasks and a sector picked by finder. Both methods read and change that one LotteryInfo, so a
 * draw does nothing until getLotteryInfo has run. Values are set on LiveData directly, so calls
 * belong on the main thread.
 */
package com.mc.cpyr.module_lottery.mvvm.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.tencent.mmkv.MMKV
import com.tz.gg.appproxy.ProbabilityFinder
import unnamed.LotteryInfo
import unnamed.MessageState
import unnamed.TaskModelBase

/**
 * 转盘：每日抽奖次数与抽奖任务存在本地 (按天重置)，每次抽奖按权重抽出奖品
 * (权重即奖品类型：金币 60，礼包 25，红包 15)
 */
class LotteryViewModel : BaseViewModel() {

    companion object {
        const val LOTTERY_DB = "lottery:main:db"
        const val WEIGHT_GOLD = 60
        const val WEIGHT_GIFTBAG = 25
        const val WEIGHT_REDPACKET = 15
    }

    private val gson = Gson()
    /**
     * Opened on first use by getLotteryInfo or saveLocalDB, so MMKV must be initialised before
     * either runs.
     */
    private val kv: MMKV by lazy { MMKV.defaultMMKV() }

    val mLotteryInfo: MutableLiveData<LotteryInfo> = MutableLiveData()

    private val _exchangeGameSize = MutableLiveData<Int>()
    val exchangeGameSize: LiveData<Int> = _exchangeGameSize

    private val _awardItems = MutableLiveData<MutableList<LotteryInfo.LotteryItem>>()
    val awardItems: LiveData<MutableList<LotteryInfo.LotteryItem>> = _awardItems

    private val _random = MutableLiveData<ProbabilityFinder.Option<IntRange>>()
    val random: LiveData<ProbabilityFinder.Option<IntRange>> = _random

    /**
     * The obj of each option is the dial sector the prize sits in (degrees).
     */
    private val finder = ProbabilityFinder<IntRange>()
        .add(ProbabilityFinder.Option(255..285), WEIGHT_GOLD)
        .add(ProbabilityFinder.Option(165..195), WEIGHT_GIFTBAG)
        .add(ProbabilityFinder.Option(300..330), WEIGHT_REDPACKET)

    /**
     * 读取今天的抽奖信息，跨天或没有记录时为新的一天
     */
    fun getLotteryInfo() {
        val stored = kv.decodeString(LOTTERY_DB, null)?.let { gson.fromJson(it, LotteryInfo::class.java) }
        // A missing record, or one whose time falls on another day, starts over. Only the
        // auto-draw switch carries across, and it defaults to on when nothing was saved.
        val info = if (stored == null || !TaskModelBase.isSameDay(stored.time, System.currentTimeMillis())) {
            newDayInfo(stored?.isAutoLottery ?: true)
        } else {
            stored
        }
        mLotteryInfo.value = info
        // Saved even when nothing changed, so a fresh day's record replaces yesterday's at once.
        saveLocalDB()
    }

    fun saveLocalDB() {
        mLotteryInfo.value?.let { kv.encode(LOTTERY_DB, gson.toJson(it)) }
    }

    /**
     * 抽一次：扣次数、累计任务进度 (到达目标的任务变为可领取)、保存，再按权重抽出奖品
     */
    fun startGameOnClick() {
        val info = mLotteryInfo.value ?: return
        // Zero or fewer draws left only posts a message; no task moves and no sector is picked.
        if (info.exchangeNum <= 0) {
            mStateLiveData.value = MessageState("今日抽奖次数已用完")
            return
        }
        info.exchangeNum--
        info.items.forEach {
            // Each draw moves every unfinished task by one. For example, a task with target 5 at 4
            // reaches 5 and becomes claimable, and later draws leave it at 5.
            if (it.finishNum < it.targetValue) {
                it.finishNum++
                if (it.finishNum == it.targetValue) {
                    it.isEnable = true
                }
            }
        }
        // Saved before publishing, so the stored record already holds the spent draw when
        // observers react.
        saveLocalDB()
        _exchangeGameSize.value = info.exchangeNum
        _awardItems.value = info.items
        _random.value = finder.find()
    }

    private fun newDayInfo(isAutoLottery: Boolean): LotteryInfo {
        return LotteryInfo(
            isAutoLottery = isAutoLottery,
            items = mutableListOf(
                LotteryInfo.LotteryItem(awardMoney = 1, targetValue = 5),
                LotteryInfo.LotteryItem(awardMoney = 3, targetValue = 15),
                LotteryInfo.LotteryItem(awardMoney = 5, targetValue = 30)
            )
        )
    }
}
