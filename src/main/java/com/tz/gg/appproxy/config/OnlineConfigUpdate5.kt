/*
 * Uses a stored entry as the online config when it is recent, parses, is available and nothing is
 * loaded yet, applying it on the main dispatcher; in any other case it launches an online update.
 */
package com.tz.gg.appproxy.config

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.JsonUtils
import unnamed.KvEntity
import unnamed.OnlineConfigData
import unnamed.LogUtilsKt.considerLog

internal object OnlineConfigUpdate5 : (KvEntity) -> Unit {

    override fun invoke(entity: KvEntity) {
        // abs also accepts timestamps ahead of the clock; an entry two hours old falls through to
        // the update.
        if (Math.abs(entity.updatedAt - System.currentTimeMillis()) < 3600000 // 1小时以内
            && OnlineConfig.olData == null) {

            val ol = entity.text.let {
                JsonUtils.toObject<OnlineConfigData>(it, OnlineConfigData::class.java)
            }

            if (ol != null && ol.available) {
                ol.localCache = true
                GlobalScope.launch(Dispatchers.Main) {

                    onlineConfigUpdate51(ol)
                }
                if (considerLog(2)) {
                    log("use cached online config!")
                }

                return
            }
        }
        GlobalScope.launch {
            onlineConfigUpdate53()
        }
    }
}
