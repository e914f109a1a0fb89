/*
 * Inline forward that applies cached config data through OnlineConfig.applyLocalCache.
 */
package com.tz.gg.appproxy.config

import unnamed.OnlineConfigData

internal inline fun onlineConfigUpdate51(p: OnlineConfigData): Unit = OnlineConfig.applyLocalCache(p)
