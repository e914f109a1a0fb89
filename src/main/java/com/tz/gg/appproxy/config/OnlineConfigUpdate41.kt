/*
 * Forwards to OnlineConfig.updateOnline; called from the coroutine that OnlineConfigUpdate4
 * launches.
 */
package com.tz.gg.appproxy.config

internal suspend inline fun onlineConfigUpdate41(): Unit = OnlineConfig.updateOnline()
