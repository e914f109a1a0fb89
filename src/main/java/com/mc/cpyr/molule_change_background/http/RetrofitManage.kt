/*
 * Builds the Retrofit client for the background image API and hands out service proxies from it.
 * The client is built lazily on first use, with Gson parsing and RxJava3 calls subscribed on the
 * io scheduler, and the companion holds a shared instance created once under synchronization.
 */
package com.mc.cpyr.molule_change_background.http

import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.LazyThreadSafetyMode
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import unnamed.BgDomainConfig
import unnamed.OkHttpClientFactory

class RetrofitManage {

    /**
     * Each read calls create again and returns a new proxy, so callers keep their own reference,
     * as the repository does.
     */
    val service: BgApiService
        get() = retrofit.create(BgApiService::class.java)


    private val retrofit: Retrofit by lazy {
        val client = OkHttpClientFactory.createClient(true,false)
        return@lazy Retrofit.Builder()
            .baseUrl(BgDomainConfig.bgDomain)
            .client(client)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    companion object {
        val instance: RetrofitManage by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RetrofitManage() }
    }

}
