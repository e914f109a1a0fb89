package com.tz.gg.zz.nfs

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The http client of the feed server calls.
 */
val okHttpClient: OkHttpClient by lazy {
    OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .build()
}

/**
 * Builds the Retrofit api of a server at [baseUrl]: gson bodies, Rx answers.
 */
class RetrofitSvrFactory(private val baseUrl: String, private val client: OkHttpClient) {

    fun <T> genApi(api: Class<T>): T {
        // Retrofit needs the base url to end in '/' for the relative paths of the api.
        val url = if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/"
        return Retrofit.Builder()
            .baseUrl(url)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(api)
    }
}
