/*
 * Keeps the cornucopia screen's main record and today's task record in LiveData, loading both from
 * MMKV when the view model is created. Each record is stored as JSON under its own key.
 * saveMainModel and saveTaskModel write the current LiveData value back, so changes made to the
 * held objects are not stored until one of them is called. A click on the stage button compares
 * the bank balance with the stage amount and fires one of two read-only LiveData events.
 */
package com.mc.cpyr.lib_coremodel.vm

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.lib_common.game.bank.BankProxy
import com.tencent.mmkv.MMKV
import unnamed.CornucopiaEntity
import unnamed.TodayMoneyTaskModel

/**
 * 聚宝盆：主界面数据 (领奖次数、阶段红包、签到) 与今日任务，按天存在本地键值库 (JSON)，跨天重置
 */
class CornucopiaViewModel : BaseViewModel() {
    companion object {
        const val MAIN_DB = "cornucopia:main:db"
        const val TASK_DB = "cornucopia:task:db"
    }

    private val gson = Gson()
    private val kv: MMKV by lazy { MMKV.defaultMMKV() }

    /**
     * These are public and mutable, so views may replace the values; the save methods write
     * whatever value is current at that moment.
     */
    val mainModelLiveData: MutableLiveData<CornucopiaEntity> = MutableLiveData()
    val stageTipsLiveData: MutableLiveData<String> = MutableLiveData()
    val todayMoneyTaskModelLiveData: MutableLiveData<TodayMoneyTaskModel> = MutableLiveData()

    /**
     * Kept private so only this view model can fire the event, while observers get the read-only
     * view below.
     */
    private val _showSurprisedAwardDialogLiveData = MutableLiveData<Int>()
    /** 达到阶段金额：携带阶段金额 */
    val showSurprisedAwardDialogLiveData: LiveData<Int> get() = _showSurprisedAwardDialogLiveData

    private val _showUnStageDialogLiveData = MutableLiveData<Float>()
    /** 未达到阶段金额：携带目标金额 */
    val showUnStageDialogLiveData: LiveData<Float> get() = _showUnStageDialogLiveData

    init {
        // Assigning through value requires the main thread, so this view model must be created
        // there.
        mainModelLiveData.value = load(MAIN_DB, CornucopiaEntity::class.java) { CornucopiaEntity() }
        todayMoneyTaskModelLiveData.value = load(TASK_DB, TodayMoneyTaskModel::class.java) { TodayMoneyTaskModel(null) }
    }

    /**
     * A record from another day, or none, starts over from initialize() and is saved at once.
     */
    private fun <T : unnamed.TaskModelBase> load(key: String, type: Class<T>, create: () -> T): T {
        val json = kv.decodeString(key, null)
        // Malformed JSON makes Gson throw here, which fails construction of the view model.
        val model = json?.let { gson.fromJson(it, type) }
        if (model != null && model.isToday()) {
            return model
        }
        val fresh = create()
        fresh.initialize()
        // Saving straight away means a later load on the same day reads this record back instead
        // of building another one.
        kv.encode(key, gson.toJson(fresh))
        return fresh
    }

    fun saveMainModel() {
        // Nothing is written while the LiveData holds null.
        mainModelLiveData.value?.let { kv.encode(MAIN_DB, gson.toJson(it)) }
    }

    fun saveTaskModel() {
        todayMoneyTaskModelLiveData.value?.let { kv.encode(TASK_DB, gson.toJson(it)) }
    }

    /**
     * 点击阶段红包：余额达到阶段金额则开红包，否则提示还差多少
     */
    fun OnStageAwardClickListener(view: View) {
        // Without a stage record, the click returns without firing any event.
        val stage = mainModelLiveData.value?.stageRedPacket ?: return
        // Equal counts as reached, so a balance of 10 with a stage of 10 opens the packet.
        if (BankProxy.instance.getUserMoney() >= stage.money) {
            _showSurprisedAwardDialogLiveData.value = stage.money
        } else {
            // The same stage amount goes out as a Float on this path.
            _showUnStageDialogLiveData.value = stage.money.toFloat()
        }
    }
}
