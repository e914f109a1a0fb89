package com.vellafen.apilib.ad.entity

/**
 * What became of one ad request of the vellafen ad facade, as its callback reports it.
 */
enum class AdStatus {
    NORMAL,
    LOADING,
    LOAD_SUCCESS,
    LOAD_FAILED,
    SHOW_SUCCESS,
    SHOW_FAILED,
    CLICK,
    REWARD,
    CLOSE,
    UNKNOWN;

    /**
     * Whether this status comes at or after the given one in the order above.
     */
    fun isAtLeast(adStatus: AdStatus): Boolean = compareTo(adStatus) >= 0
}
