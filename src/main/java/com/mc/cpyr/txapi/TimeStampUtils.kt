/*
 * Fetches the current time from a public timestamp endpoint with a blocking OkHttp call, parses
 * the JSON with Gson into TimestampResponse and returns the time as whole seconds in a string. One
 * client with 3-second read and write timeouts is built once per instance and reused through the
 * lazily created singleton. Because the call blocks, callers on Android must run it off the main
 * thread.
 */
package com.mc.cpyr.txapi

import android.util.Log
import com.google.gson.Gson
import com.mc.cpyr.txapi.common.TimestampResponse
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import okhttp3.OkHttpClient
import okhttp3.Request

class TimeStampUtils {
    private var builder: OkHttpClient.Builder = OkHttpClient.Builder().readTimeout(3000, TimeUnit.MILLISECONDS)
        .writeTimeout(3000, TimeUnit.MILLISECONDS)

    private var client = builder.build()
    private var tbTimestamp = "0"//时间戳设置

    companion object {
        const val TAG = "TimeStampUtils"
        const val TAOBAO_DOMAIN = "https://api.m.taobao.com/rest/api3.do?api=mtop.common.getTimestamp"

        val instance: TimeStampUtils by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            TimeStampUtils()
        }
    }

    /**
     *请求淘宝获取时间戳  同步方式
     */
    fun timestampRequest(): String {
        val request =
            Request.Builder().url(TAOBAO_DOMAIN).build()
        // execute() blocks until the response arrives and throws IOException on network failure or
        // timeout.
        val response = client.newCall(request).execute()
        val jsonData = response.body?.string()
        val getTimestamp = Gson().fromJson(
            jsonData,
            TimestampResponse::class.java
        )
        // The value comes from the nested timeStamp.t field, whose shape is defined by
        // TimestampResponse.
        val timestamp: String = getTimestamp.timeStamp.t

        Log.d(TAG, "获取淘宝时间戳onResponse: $timestamp")
        //毫秒转换为秒
        return (timestamp.toLong() / 1000).toString()
    }
}
