/*
 * Builds one shared Retrofit client for the wallpaper API and hands out service proxies from it.
 * The companion's synchronized lazy `instance` gives a single `RetrofitManage`. Its Retrofit is
 * built only on the first `service` read. Each later `service` read calls `create` again, so it
 * returns a new proxy backed by the same Retrofit.
 */
package com.mc.cpyr.module_wallpaper.http

import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.LazyThreadSafetyMode
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.ApiConfig
import unnamed.OkHttpClientFactory

class RetrofitManage {
    /**
     * The default `lazy` mode is synchronized, so concurrent first reads build the client only
     * once.
     */
    private val retrofit: Retrofit by lazy {
        val client = OkHttpClientFactory.createClient(
            enableDebug = true,
            enableCookie = false
        )

        Retrofit.Builder()
            .baseUrl(ApiConfig.wallpaperDomain)
            .client(client) // 使用工厂创建的client
            .addCallAdapterFactory(
                RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io())
            )
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    val service: WallpaperApiService
        get() {
            return retrofit.create(WallpaperApiService::class.java)
        }

    companion object {
        val instance: RetrofitManage by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            RetrofitManage()
        }
    }
}
