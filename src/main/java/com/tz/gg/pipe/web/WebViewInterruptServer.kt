package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.template.IProvider
import unnamed.WebViewClientListener

/**
 * The web-page interrupt service, routed at "/pipeext/web/interrupt": gives a web page the
 * listener that joins its WebView for a key (the kind of page).
 */
interface WebViewInterruptServer : IProvider {

    fun createInterrupt(key: String): WebViewClientListener
}
