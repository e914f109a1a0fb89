/*
 * Suspending forward to OnlineConfig.updateOnline, used when OnlineConfigUpdate5 skips the cache.
 */
package com.tz.gg.appproxy.config

internal suspend inline fun onlineConfigUpdate53(): Unit = OnlineConfig.updateOnline()
