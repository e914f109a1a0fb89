package com.tz.gg.appproxy

import io.reactivex.rxjava3.core.Single
import unnamed.AdConfig
import java.util.concurrent.ConcurrentHashMap

/**
 * A position may show again only when its "delay" value (seconds; none or 0: no delay) has
 * passed since it was last displayed. The display time is kept per position name for the process.
 */
class DelayPolicy(private val adp: AdConfig.PositionedAd) : AdPolicy {

    var displayTime: Long
        get() = displayTimes[adp.name] ?: 0L
        set(value) {
            displayTimes[adp.name] = value
        }

    override fun shouldDisplay(): Single<Boolean> = Single.fromCallable {
        val delaySeconds = adp.getValue(KEY_DELAY)?.trim()?.toLongOrNull() ?: 0L
        delaySeconds <= 0L || System.currentTimeMillis() - displayTime >= delaySeconds * 1000L
    }

    companion object {
        const val KEY_DELAY = "delay"
        private val displayTimes = ConcurrentHashMap<String, Long>()
    }
}
