/*
 * Key-value store over a Room database opened on first use from AppMod.app, which must be set by
 * then. Every write goes through write, a read-modify-write of one row, and async wraps each
 * blocking call in an Rx source that does the work on the io scheduler at subscription.
 */
package com.dn.vi.app.repo.kv

import androidx.room.Room
import com.dn.vi.app.base.app.AppMod
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.security.MessageDigest
import unnamed.KvEntity

/**
 * The app's key-value store, a Room table: the calls here block, [async] runs the same on the io
 * scheduler. A missing text reads as "".
 */
object KvLite {

    const val DB_NAME = "vi_kv.db"

    private val dao: KvDao by lazy {
        // Room without allowMainThreadQueries rejects queries on the main thread, so the blocking
        // calls belong on a worker thread or in async.
        Room.databaseBuilder(AppMod.app, KvDatabase::class.java, DB_NAME).build().kvDao()
    }

    /**
     * For example joinKeys("user", "7") gives "user:7".
     */
    fun joinKeys(vararg keys: String): String = keys.joinToString(":")

    /** The MD5 of [content], in hex. */
    fun buildHash(content: String): String =
        MessageDigest.getInstance("MD5").digest(content.toByteArray())
            .joinToString("") { "%02x".format(it.toInt() and 0xff) }

    fun getKvRaw(key: String): KvEntity? = dao.get(key)

    fun getKv(key: String): String = dao.get(key)?.text ?: ""

    fun putKv(key: String, value: String): KvEntity = write(key) { text = value }

    fun getInt(key: String, defaultValue: Int): Int = dao.get(key)?.int1 ?: defaultValue

    fun putInt(key: String, value: Int): KvEntity = write(key) { int1 = value }

    fun delete(key: String): Int = dao.delete(key)

    private fun write(key: String, change: KvEntity.() -> Unit): KvEntity {
        val now = System.currentTimeMillis()
        // An existing row keeps its createdAt and its other fields, and only a new row gets
        // createdAt; so putInt on a key that already holds text keeps that text.
        val entity = dao.get(key) ?: KvEntity(key).apply { createdAt = now }
        entity.change()
        entity.updatedAt = now
        dao.put(entity)
        return entity
    }

    object async {

        /**
         * fromCallable completes the Maybe empty on a null result, so a missing row emits no item.
         */
        fun getKvRaw(key: String): Maybe<KvEntity> =
            Maybe.fromCallable<KvEntity> { KvLite.getKvRaw(key) }.subscribeOn(Schedulers.io())

        fun getKv(key: String): Single<String> =
            Single.fromCallable { KvLite.getKv(key) }.subscribeOn(Schedulers.io())

        fun putKv(key: String, value: String): Single<KvEntity> =
            Single.fromCallable { KvLite.putKv(key, value) }.subscribeOn(Schedulers.io())

        fun getInt(key: String, defaultValue: Int): Single<Int> =
            Single.fromCallable { KvLite.getInt(key, defaultValue) }.subscribeOn(Schedulers.io())

        fun putInt(key: String, value: Int): Single<KvEntity> =
            Single.fromCallable { KvLite.putInt(key, value) }.subscribeOn(Schedulers.io())

        /**
         * The deleted-row count is dropped; the Completable only completes.
         */
        fun delete(key: String): Completable =
            Completable.fromCallable { KvLite.delete(key) }.subscribeOn(Schedulers.io())
    }
}
