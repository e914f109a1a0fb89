package com.tz.gg.zz.adsmodule

/**
 * The steps an ad goes through, in order. ERROR comes first, so a failed ad is never "at least"
 * any other step.
 */
enum class AdState {
    ERROR,
    INITIALIZED,
    PREPARE,
    LOADED,
    ATTACH,
    EXPOSED,
    CLICKED,
    REWARD,
    CLOSED;

    fun isAtLeast(state: AdState): Boolean = compareTo(state) >= 0
}
