package com.tz.gg.appproxy.config

import unnamed.KvEntity

/**
 * Used as a (KvEntity) -> Unit callback; the entity is never read.
 */
object OnlineConfigSaveUpdateState1 : (KvEntity) -> Unit {

    // nothing to do once the state has been stored
    override fun invoke(it: KvEntity) {
    }
}
