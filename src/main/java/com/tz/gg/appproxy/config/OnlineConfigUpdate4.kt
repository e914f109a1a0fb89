/*
 * Fires an online config update in a GlobalScope coroutine without waiting for it.
 */
package com.tz.gg.appproxy.config

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal object OnlineConfigUpdate4 : () -> Unit {

    override fun invoke() {
        GlobalScope.launch {
            onlineConfigUpdate41()
        }
    }
}
