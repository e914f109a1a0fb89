package com.vellafen.openlib.manager.channel

import com.tz.gg.appproxy.AppProxy
import unnamed.NoFeatureConfig
import unnamed.PageCapabilities
import unnamed.WelcomePageConfig

/**
 * The pages the app's channel has: a channel ending in "yy" (the one StartupFlow gives an
 * agreement page to) has the welcome page, any other none.
 */
object ChannelProvider {

    val channel: PageCapabilities
        get() = if (AppProxy.getChannel().endsWith("yy")) WelcomePageConfig() else NoFeatureConfig()
}
