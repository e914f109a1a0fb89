/*
 * Builds the common request parameters and turns them into a signed base64url query string.
 * Parameters are sorted by key, then the non-empty ones other than isDebug are joined with "&",
 * followed by "&key=" and the app key, and MD5-hashed to hex. That hash is appended as "sign", and
 * the full list, empty values and isDebug included, is joined and base64url-encoded. Example:
 * [b=2, a=1, c=] gives the signed source "a=1&b=2&key=<appKey>" and the final text
 * "a=1&b=2&c=&sign=<md5>".
 */
package com.tz.gg.appproxy.config

import com.tz.gg.appproxy.AppProxy
import com.tz.gg.appproxy.Debuger
import okio.ByteString.Companion.encodeUtf8
import com.dn.vi.app.cm.log.VLog

object PlatApis {
    private val log get() = VLog.scoped("apis")

    private fun toQuery(list: List<Pair<String, String>>, ignoreEmpty: Boolean): String {
        return list
            .run {
                if (ignoreEmpty) {
                    // Only the signing source drops empty values and isDebug, so both still reach
                    // the final string unsigned.
                    return@run filter { !it.second.isNullOrEmpty() && it.first != "isDebug" }
                }
                return@run this
            }
            .joinToString("&") {
                "${it.first}=${it.second}"
            }
    }

    // Sorts the params, signs them with the app key, appends the sign and encodes the result as base64url
    fun getSignedQueryString(pairs: MutableList<Pair<String, String>>): String {
        pairs.sortWith(PairComparator())
        val signSrc = toQuery(pairs, true) + "&key=" + AppProxy.appKey
        log.d("signSrc: $signSrc")
        val sign = signSrc.encodeUtf8().md5().hex()
        // Added after sorting, so sign always comes last.
        pairs += "sign" to sign
        val finalSrc = toQuery(pairs, false)
        log.d("final: $finalSrc")
        return finalSrc.encodeUtf8().base64Url()
    }

    fun getCommonParams(): MutableList<Pair<String, String>> {
        return mutableListOf(
            "appid" to AppProxy.appId,
            "prjid" to AppProxy.projectId,
            "platform" to "android",
            "timestamp" to System.currentTimeMillis().toString(),
            "cha" to AppProxy.channel,
            "imei" to AppProxy.deviceId,
            "oaid" to AppProxy.oaid,
            "lsn" to AppProxy.lsn,
        )
    }

    fun getCommonParamsWithDebug(): MutableList<Pair<String, String>> {
        // isDebug is "1" when Debuger.debugOn is set and "0" otherwise, and it is sent without
        // being signed.
        val debug = if (Debuger.debugOn) "1" else "0"
        return getCommonParams().also { params ->
            params += "isDebug" to debug
        }
    }

    fun getCommonQueryString(): String {
        // The signed string carries no isDebug parameter.
        return getSignedQueryString(getCommonParams())
    }

    class PairComparator : Comparator<Pair<String, String>?> {
        /**
         * Orders by key only and puts nulls last, and sortWith is stable, so duplicate keys keep
         * their insertion order.
         */
        override fun compare(a: Pair<String, String>?, b: Pair<String, String>?): Int {
            if (a == null && b == null) {
                return 0
            }
            if (a == null) {
                return 1
            }
            if (b == null) {
                return -1
            }
            // 自然序
            return a.first.compareTo(b.first)
        }

    }

}
