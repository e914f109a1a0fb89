package com.tz.dln.h5play.draw

import android.webkit.WebView

/**
 * Takes the native ad box off the page when the page places it on its top edge (not placed).
 */
class TopEdgeIgnoreTask(private val webView: WebView) : Runnable {

    override fun run() {
        webView.removeAllViews()
    }
}
