/*
 * Callback once online config parameters are stored; it only logs, and only when considerLog(2)
 * allows.
 */
package com.tz.gg.appproxy.config

import unnamed.KvEntity
import unnamed.LogUtilsKt.considerLog

internal object OnlineConfigUpdateWithApi321 : (KvEntity) -> Unit {

    override fun invoke(it: KvEntity) {
        if (considerLog(2)) {
            log("ol param cached.")
        }
    }
}
