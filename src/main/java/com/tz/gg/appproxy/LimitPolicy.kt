package com.tz.gg.appproxy

import io.reactivex.rxjava3.core.Single
import unnamed.AdConfig
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A position may show at most its "limit" value (none or 0: no limit) times a day. The day's
 * count is kept per position name for the process and starts again at 0 on a new day.
 */
class LimitPolicy(private val adp: AdConfig.PositionedAd) : AdPolicy {

    val displayTimes: Int
        get() = synchronized(counts) {
            counts[adp.name]?.takeIf { it.first == today() }?.second ?: 0
        }

    fun incrementDisplayTimes() {
        synchronized(counts) {
            counts[adp.name] = today() to displayTimes + 1
        }
    }

    override fun shouldDisplay(): Single<Boolean> = Single.fromCallable {
        val limit = adp.getValue(KEY_LIMIT)?.trim()?.toIntOrNull() ?: 0
        limit <= 0 || displayTimes < limit
    }

    companion object {
        const val KEY_LIMIT = "limit"
        private val counts = HashMap<String, Pair<String, Int>>()

        private fun today(): String = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
    }
}
