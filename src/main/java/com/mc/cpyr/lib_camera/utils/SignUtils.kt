/*
 * Builds a signed request query string. Fixed app and device fields are sorted by key, and the
 * non-empty ones are joined with the app key and MD5-hashed. All fields plus the sign are then
 * joined and Base64Url-encoded. Each read recomputes this with a fresh timestamp.
 */
package com.mc.cpyr.lib_camera.utils

import com.tz.gg.appproxy.AppProxy
import com.tz.gg.appproxy.Debuger
import okio.ByteString.Companion.encodeUtf8
import unnamed.CameraLogger

/**
 * 生成带签名的请求参数串，并以 Base64Url 编码返回
 */
object SignUtils {

    private fun toQuery(list: List<Pair<String, String>>, ignoreEmpty: Boolean): String {
        val pairs = list.asSequence().filter {
            if (!ignoreEmpty) return@filter true
            // With ignoreEmpty set, pairs with empty values and the isDebug pair are left out of
            // the signed text, while the final query keeps them.
            if (it.second?.isNotEmpty() != true) return@filter false
            return@filter it.first != "isDebug"
        }.map { "${it.first}=${it.second}" }
        return pairs.joinToString("&")
    }

    val queryString: String
        get() {
            val isDebug = if (Debuger.debugOn) "1" else "0"
            val list: MutableList<Pair<String, String>> = mutableListOf<Pair<String, String>>(
                "appid" to AppProxy.appId,
                "prjid" to AppProxy.projectId,
                "platform" to "android",
                "timestamp" to System.currentTimeMillis().toString(),
                "cha" to AppProxy.channel,
                "imei" to AppProxy.deviceId,
                "oaid" to AppProxy.oaid,
                "lsn" to AppProxy.lsn,
                "isDebug" to isDebug
            )
            // Sorting by key fixes the signed order, for example appid, cha, imei.
            list.sortWith(PairKeyComparator())
            val stringBuilder = StringBuilder(toQuery(list, true))
            // The key is added only to the signed text, never to the final query.
            stringBuilder.append("&key=")
            stringBuilder.append(AppProxy.appKey)
            val signSrc: String = stringBuilder.toString()
            // 日志中不输出 appKey
            CameraLogger.log.d("ol signSrc: ${signSrc.substringBeforeLast("&key=")}&key=***")

            // sign is added after sorting, so it comes last; its value is the lowercase hex MD5 of
            // signSrc.
            list.add("sign" to signSrc.encodeUtf8().md5().hex())
            val string: String = toQuery(list, false)
            CameraLogger.log.d("ol final: $string")
            val base64: String = string.encodeUtf8().base64Url()
            return base64
        }

    class PairKeyComparator : Comparator<Pair<String, String>?> {
        override fun compare(pair1: Pair<String, String>?, pair2: Pair<String, String>?): Int {
            if (pair1 == null && pair2 == null) return 0
            // Null pairs sort after non-null ones, and non-null pairs compare by key only.
            if (pair1 == null) return 1
            if (pair2 == null) return -1
            return pair1.first.compareTo(pair2.first)
        }
    }
}
