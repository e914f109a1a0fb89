package com.tz.gg.appproxy

import io.reactivex.rxjava3.core.Single

/**
 * A rule that says whether an ad position may be displayed now (DelayPolicy, LimitPolicy).
 */
interface AdPolicy {
    fun shouldDisplay(): Single<Boolean>
}
