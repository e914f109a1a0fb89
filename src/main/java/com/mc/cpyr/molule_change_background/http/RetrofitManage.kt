package com.mc.cpyr.molule_change_background.http

import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.LazyThreadSafetyMode
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.BgDomainConfig
import unnamed.HttpClientFactory
import unnamed.az0

/**
 * Each access to service creates a new proxy, so callers should keep the result.
 */
class RetrofitManage {

    val service: BgApiService
        get() = retrofit.create(BgApiService::class.java)


    /**
     * Built once, on the first access to service.
     */
    private val retrofit: Retrofit by lazy {
        val client = HttpClientFactory.createClient(true,false)
        return@lazy Retrofit.Builder()
            .baseUrl(BgDomainConfig.bgDomain)
            .client(client)
            .addCallAdapterFactory(az0.createWithScheduler(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    companion object {
        /**
         * One shared instance, so every caller reuses the same Retrofit and client.
         */
        val instance: RetrofitManage by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RetrofitManage() }
    }

}
