/*
 * Loads and saves the daily scratch-card record and picks random prizes. Reads and writes are
 * wrapped as lazy RxJava sources, so nothing touches storage until something subscribes, and the
 * subscriber chooses the thread. A record from another day is reset in memory when loaded, but it
 * is only written back when saveScratchersEntityDB runs.
 */
package com.mc.cpyr.lib_coremodel.repository

import com.google.gson.Gson
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.tencent.mmkv.MMKV
import com.tz.gg.appproxy.ProbabilityFinder
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import unnamed.ScratchersEntity

/**
 * 刮刮卡数据：每日记录存在本地键值库 (JSON)，跨天时重置为当天的初始值
 */
class ScratchersRepository {

    private val gson = Gson()
    /**
     * Opened on first subscription, so MMKV must be initialised before then.
     */
    private val kv: MMKV by lazy { MMKV.defaultMMKV() }

    fun queryScratchersDB(key: String): Single<ScratchersEntity> {
        return Single.fromCallable<ScratchersEntity> {
            val json = kv.decodeString(key, null)
            // With no stored JSON under the key, loading starts from a new entity.
            val entity = json?.let { gson.fromJson(it, ScratchersEntity::class.java) } ?: ScratchersEntity()
            // The reset result is not saved here; the caller has to save it.
            if (!entity.isToday()) {
                entity.initialize()
            }
            entity
        }
    }

    fun saveScratchersEntityDB(key: String, entity: ScratchersEntity): Completable? {
        return Completable.fromAction {
            kv.encode(key, gson.toJson(entity))
        }
    }

    /**
     * 跑马灯里展示的奖品
     */
    fun marqueeAwardRandom(): String {
        // Each of the five entries is equally likely to be picked.
        return MARQUEE_AWARDS.random()
    }

    /**
     * 金币 60，礼包 25，红包 15
     */
    fun gameAwardRandom(): GameAwardType {
        // A new finder is built on every call, so no state carries over from one draw to the next.
        return ProbabilityFinder<GameAwardType>()
            .add(ProbabilityFinder.Option(GameAwardType.GOLD), 60)
            .add(ProbabilityFinder.Option(GameAwardType.GIFTBAG), 25)
            .add(ProbabilityFinder.Option(GameAwardType.REDPACKET), 15)
            .findObj()
    }

    companion object {
        private val MARQUEE_AWARDS = arrayOf("5元红包", "10元红包", "20元红包", "大礼包", "888金币")
    }
}
