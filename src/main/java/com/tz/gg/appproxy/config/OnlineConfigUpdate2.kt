/*
 * Forwards to OnlineConfig.updateOnline; being inline, it suspends in its caller's coroutine.
 */
package com.tz.gg.appproxy.config

internal suspend inline fun onlineConfigUpdate2(): Unit = OnlineConfig.updateOnline()
