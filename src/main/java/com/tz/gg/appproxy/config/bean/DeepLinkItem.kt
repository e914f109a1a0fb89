package com.tz.gg.appproxy.config.bean

/**
 * A deep link an unlock popup opens (the "deepLink" style): an app link, or a web page for http.
 */
class DeepLinkItem(val url: String)
