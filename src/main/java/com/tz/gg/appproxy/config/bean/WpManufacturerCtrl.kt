package com.tz.gg.appproxy.config.bean

import com.tz.gg.appproxy.config.OnlineConfig
import unnamed.BaseWidgetConfig
import unnamed.JsonUtils

/**
 * The device makers the wallpaper offer is off for, as a JSON list of names under the online
 * config's "wallpaper_channel" (like "tools_channel" for the widget tools); none when it is
 * missing or unreadable.
 */
class WpManufacturerCtrl : BaseWidgetConfig() {

    init {
        setUp()
    }

    override fun getExcludeManufacturerList(): List<String> {
        val raw = OnlineConfig.get("wallpaper_channel")
        if (raw.isNullOrEmpty()) {
            return emptyList()
        }
        return JsonUtils.toList(raw, String::class.java)?.map { it.lowercase() } ?: emptyList()
    }
}
