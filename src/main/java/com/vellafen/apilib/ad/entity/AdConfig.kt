package com.vellafen.apilib.ad.entity

import unnamed.AdData
import unnamed.AdTypes

/**
 * The ad positions of the vellafen ad layer (AdConfigManager), by name. A name may be configured
 * more than once; index picks the entry. A position of type "msg" is a native ad.
 */
class AdConfig(val adDataList: List<AdData>) {
    fun getAdData(name: String, index: Int): AdData? =
        adDataList.filter { it.name == name }.getOrNull(index)

    fun isNativeAd(name: String, index: Int): Boolean = getAdData(name, index)?.type == AdTypes.MSG
}
