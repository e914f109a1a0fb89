/*
 * Applies a stored key-value entry as the online config only while none is loaded; the entry text
 * is parsed as JSON and dropped if it cannot be parsed or is unavailable.
 */
package com.tz.gg.appproxy.config

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.JsonUtils
import unnamed.KvEntity
import unnamed.OnlineConfigData
import unnamed.LogUtilsKt.considerLog

object OnlineConfigApplyLocalCacheOnly3 : (KvEntity) -> Unit {

    override fun invoke(entity: KvEntity) {
        if (OnlineConfig.olData != null) {
            return
        }

        val ol = entity.text.let {
            JsonUtils.toObject<OnlineConfigData>(it, OnlineConfigData::class.java)
        } ?: return
        if (!ol.available) {
            return
        }
        ol.localCache = true
        // The apply runs later on the main dispatcher, so it may finish after this method returns.
        GlobalScope.launch(Dispatchers.Main) {
            OnlineConfig.applyLocalCache(ol)
        }
        if (considerLog(2)) {
            log("use cached online config!")
        }
    }
}
