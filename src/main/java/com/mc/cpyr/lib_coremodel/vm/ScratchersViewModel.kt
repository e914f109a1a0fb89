/*
 * Drives a scratch-card screen. On creation it loads the ScratchersEntity stored under SCRATCH_DB
 * on an IO thread, publishes its remaining count and switch flag on the main thread, and fills the
 * marquee with 26 random messages. Each scratch click lowers the remaining count, starts the game
 * and asks the repository for an award. On every fourth play the award goes to playVideoLiveData;
 * on other plays a dialog LiveData receives BankProxy's drawn amount. The new count is then
 * written back through saveDB.
 */
package com.mc.cpyr.lib_coremodel.vm

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.lib_common.game.bank.BankProxy
import com.mc.cpyr.lib_coremodel.repository.ScratchersRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import unnamed.MessageState
import unnamed.ScratchersEntity
import com.dn.vi.app.cm.log.VLog

class ScratchersViewModel : BaseViewModel() {
    companion object {
        const val SCRATCH_DB = "scratch:main:db"
        const val DEFAULT_PLAY_VIDEO_NUM = 4
    }

    /**
     * Assigned only inside the queryDb callbacks, so it stays uninitialized until the load
     * finishes.
     */
    private lateinit var db: ScratchersEntity

    private var startNum = 0
    /**
     * Holds 50 only until queryDb replaces it with the loaded or default entity's residue.
     */
    private var residueNum = 50

    private val repository: ScratchersRepository by lazy {
        ScratchersRepository()
    }
    private val messages = ArrayList<String>()
    val isAutoSwitch: MutableLiveData<Boolean> = MutableLiveData()
    val residueNumLiveData: MutableLiveData<String> = MutableLiveData()
    val marqueeMessageLiveData: MutableLiveData<ArrayList<String>> = MutableLiveData()
    val playVideoLiveData: MutableLiveData<GameAwardType> = MutableLiveData()
    val startGameLiveData: MutableLiveData<Boolean> = MutableLiveData()

    val showRedPacketDialog: MutableLiveData<Float> = MutableLiveData()
    val showGiftBagDialog: MutableLiveData<Float> = MutableLiveData()
    val showGoldDialog: MutableLiveData<Float> = MutableLiveData()

    init {
        queryDb()
        setRandomAward()
    }

    private fun queryDb() {
        addSubscribe(
            repository.queryScratchersDB(SCRATCH_DB)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // A null result and the error branch both fall back to a fresh
                    // ScratchersEntity, so db is set whichever way the query ends.
                    if (it != null) {
                        db = it
                        residueNum = it.residue
                        isAutoSwitch.value = it.switch
                        residueNumLiveData.value = "今日仅剩余${residueNum}张"
                    } else {
                        db = ScratchersEntity()
                        residueNum = db.residue
                        isAutoSwitch.value = db.switch
                        residueNumLiveData.value = "今日仅剩余${residueNum}张"
                    }

                }, {
                    db = ScratchersEntity()
                    residueNum = db.residue
                    isAutoSwitch.value = db.switch
                    residueNumLiveData.value = "今日仅剩余${residueNum}张"
                    log.e("query db err ->${it.message}")
                })
        )

    }

    private fun setRandomAward() {
        val digits = 0..9
        // The inclusive range runs 26 times, and each pass republishes the same growing list
        // instance.
        for (i in 0..25) {
            var color = digits.random()
            // Color draws of 0, 1, 2 or 4 become 3, so the digit after the leading "1" is always
            // 3, 5, 6, 7, 8 or 9.
            if (color == 0 || color == 1 || color == 2 || color == 4) {
                color = 3
            }
            val p = digits.random()
            val coin1 = digits.random()
            val coin2 = digits.random()
            val coin3 = digits.random()
            val coin4 = digits.random()
            val awardType = repository.marqueeAwardRandom()

            messages.add("用户1${color}${p}****${coin1}$coin2$coin3${coin4} 刮中 ${awardType}")
            marqueeMessageLiveData.value = messages
        }
    }

    /**
     * Both ends are inclusive, giving one of six values, 0 through 5.
     */
    fun getStyleRandom(): Int {
        return (0..5).random()
    }

    private val log: VLog.Logger
        get() = VLog.scoped(ScratchersViewModel::class.java.simpleName)

    fun onScratchOffClick(view: View) {
        // Clicks made before queryDb has delivered are ignored.
        if (!::db.isInitialized) return
        // The count is decremented before the check. At 0 it becomes -1, the exhausted message is
        // posted, and nothing is saved.
        residueNum--
        if (residueNum < 0) {
            mStateLiveData.value = MessageState("免费次数已用完")
            return
        }
        startNum++

        startGameLiveData.value = true

        val gameAwardType = repository.gameAwardRandom()
        // startNum is not persisted. With it at 4 or 8 the award goes to the video path, and at 1,
        // 2 or 3 it goes straight to a dialog.
        if (startNum % DEFAULT_PLAY_VIDEO_NUM == 0) {
            playVideoLiveData.value = gameAwardType
        } else {
            showDialog(gameAwardType)
        }
        // Copy the count into the entity before saving, so the stored record matches the displayed
        // text.
        db.residue = residueNum
        residueNumLiveData.value = "今日仅剩余${residueNum}张"



        saveDB()
    }

    fun saveDB() {
        addSubscribe(
            repository.saveScratchersEntityDB(SCRATCH_DB, db)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ }, { log.e("save db err ->${it.message}") })
        )

    }

    fun showDialog(type: GameAwardType) {
        // The amount is drawn for every type, including those that open no dialog.
        val coin = BankProxy.instance.drawMoney()

        when(type) {
            GameAwardType.REDPACKET-> showRedPacketDialog.setValue(coin)
            GameAwardType.GIFTBAG-> showGiftBagDialog.setValue(coin)
            GameAwardType.GOLD -> showGoldDialog.setValue(coin)
            else -> {}
        }
    }
}
