package com.tz.gg.kits.deeplink

/**
 * The ad a deep link "/<position>/<path>" shows before its page opens (SecondSplashPage): the
 * splash ad, or the awaken ad dialog.
 */
enum class DeepLinkAd(val position: String) {
    SPLASH("splash"),
    AWAKEN("awaken")
}
