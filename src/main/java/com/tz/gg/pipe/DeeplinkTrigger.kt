package com.tz.gg.pipe

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import io.reactivex.rxjava3.functions.Consumer
import unnamed.AppContext

/**
 * Opens a link: an http(s) link is left to the caller (its web page), any other is started as an
 * app deep link. [uriConsumer] sees each link that parses first.
 */
class DeeplinkTrigger(private val uriConsumer: Consumer<Uri>) {

    fun isHttp(uri: Uri?): Boolean {
        val scheme = uri?.scheme ?: return false
        return scheme.equals("http", true) || scheme.equals("https", true)
    }

    /**
     * @return 0 the deep link was opened, 1 not opened (an http link or a bad one), 2 no app
     * handles it
     */
    fun open(url: String): Int {
        val uri = runCatching { Uri.parse(url) }.getOrNull()
        uri?.let { uriConsumer.accept(it) }
        if (uri == null || uri.scheme.isNullOrEmpty() || isHttp(uri)) {
            return 1
        }
        return try {
            AppContext.app.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            0
        } catch (e: ActivityNotFoundException) {
            2
        }
    }
}
