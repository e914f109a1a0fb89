package unnamed

import com.dn.vi.app.repo.kv.KvLite
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Objects kept as JSON texts under a key of the app's key-value store (KvLite), read and written
 * on the io scheduler.
 */
object AdDatabase {

    /** The object under [key]; a key with nothing stored, or a text that does not parse, ends in an error. */
    fun <T : Any> queryDB(key: String, cls: Class<T>): Single<T> =
        Single.fromCallable {
            JsonUtils.toObject(KvLite.getKv(key), cls) ?: throw NoSuchElementException(key)
        }.subscribeOn(Schedulers.io())

    /** Writes [obj] under [key] as JSON. */
    fun saveDB(key: String, obj: Any): Completable {
        val json = JsonUtils.toJson(obj)
        return Completable.fromCallable { KvLite.putKv(key, json) }.subscribeOn(Schedulers.io())
    }
}
