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
    UNKNOWN
}
