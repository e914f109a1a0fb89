package com.tz.gg.appproxy.config

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dn.vi.app.repo.kv.KvLite
import com.tz.gg.appproxy.AppProxy
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.ConfigApi
import unnamed.JsonUtils
import unnamed.OnlineConfigData

internal fun log(msg: String) {
    AppProxy.log.i(msg)
}

/**
 * The online config of the app ("appCfg/v18" on the maker's server, [AppProxy.baseUrl]). The last
 * accepted config is cached; [update] uses a cache younger than one hour and asks the server
 * otherwise. [olData] and [liveConf] hold the config in use.
 */
object OnlineConfig {
    private const val KEY_OL_CFG = "ol:cfg"
    private const val KEY_OL_PARAM = "ol:param"

    private val _liveConf = MutableLiveData<OnlineConfigData>()
    val liveConf: LiveData<OnlineConfigData> get() = _liveConf

    var olData: OnlineConfigData? = null
        @JvmName("olData") get
        private set

    /** The same as [olData], for the callers that read it as a function. */
    fun getOlData(): OnlineConfigData? = olData

    /** The value of a top-level key of the config in use, as text; null when it has none. */
    fun get(key: String): String? {
        val el = olData?.raw?.get(key) ?: return null
        if (el.isJsonNull) {
            return null
        }
        return if (el.isJsonPrimitive) el.asString else el.toString()
    }

    /**
     * force asks the server at once; otherwise a cached config younger than one hour is applied and
     * the server is asked only without one.
     */
    suspend fun update(force: Boolean) {
        if (force) {
            onlineConfigUpdate2()
            return
        }
        KvLite.async.getKvRaw(KEY_OL_CFG).subscribeBy(
            onSuccess = OnlineConfigUpdate5,
            onError = OnlineConfigUpdate3,
            onComplete = OnlineConfigUpdate4
        )
    }

    suspend fun updateOnline() {
        val query = PlatApis.getSignedQueryString(PlatApis.getCommonParamsWithDebug())
        onlineConfigUpdateOnline2(query)
    }

    /** Applies the cached config only if no config is in use yet; never asks the server. */
    fun applyLocalCacheOnly() {
        KvLite.async.getKvRaw(KEY_OL_CFG).subscribeBy(onSuccess = OnlineConfigApplyLocalCacheOnly3, onError = OnlineConfigUpdate3)
    }

    /** Called on the main thread. */
    fun applyLocalCache(data: OnlineConfigData) {
        applyConfig(data)
    }

    private fun applyConfig(data: OnlineConfigData) {
        olData = data
        _liveConf.postValue(data)
    }

    internal fun updateWithApi(query: String) {
        KvLite.async.putKv(KEY_OL_PARAM, query).subscribeBy(onSuccess = OnlineConfigUpdateWithApi321, onError = OnlineConfigUpdate3)
        Observable.defer { createApi().getOnlineConfig(query) }
            .map(ResponseUnwrapper)
            .subscribeBy(
                onNext = {
                    it.available = true
                    it.localCache = false
                    log("ol config updated.")
                    applyConfig(it)
                    saveUpdateState(it)
                },
                onError = {
                    AppProxy.log.printErrStackTrace(it, "ol config update error.")
                }
            )
    }

    private fun saveUpdateState(data: OnlineConfigData) {
        KvLite.async.putKv(KEY_OL_CFG, JsonUtils.toJson(data)).subscribeBy(onSuccess = OnlineConfigSaveUpdateState1, onError = OnlineConfigUpdate3)
    }

    private fun createApi(): ConfigApi {
        return Retrofit.Builder()
            .baseUrl(AppProxy.baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
            .create(ConfigApi::class.java)
    }
}
