/*
 * Runs OnlineConfig.updateWithApi with the given query, inside OnlineConfig's receiver scope.
 */
package com.tz.gg.appproxy.config

internal inline fun onlineConfigUpdateOnline2(query: String): Unit = OnlineConfig.run {
    updateWithApi(query)
}
