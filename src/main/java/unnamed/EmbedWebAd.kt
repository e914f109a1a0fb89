package unnamed

import android.annotation.SuppressLint
import android.webkit.WebView
import com.dravarex.ads.embed.EmbedAdDisplayAdapter
import java.io.Closeable

/**
 * The embedded ads of one WebView: the page's script asks for an ad through the
 * [NativeAdJsBridge] (window.[JS_NAME].displayNativeAd), and the adapter shows it in the page.
 * Closing takes the page's ads out.
 */
class EmbedWebAd private constructor(
    webView: WebView,
    private val adapter: EmbedAdDisplayAdapter
) : Closeable {

    private val bridge = NativeAdJsBridge { view, _ ->
        // The page calls the bridge off the main thread; the box is added on the view's thread.
        view?.post { adapter.display(view) }
    }

    init {
        bridge.onWebViewAttached(webView)
        webView.addJavascriptInterface(bridge, JS_NAME)
    }

    fun onPageFinished(view: WebView, url: String) {
        EmbedLog.INSTANCE.log.i("page finished. $url")
    }

    override fun close() {
        val view = bridge.getWebView()
        if (view == null) {
            adapter.removeAll()
        } else {
            view.post { adapter.removeAll() }
        }
    }

    companion object {
        /** The name the page's script finds the bridge under. */
        const val JS_NAME = "NativeAdJsBridge"

        @SuppressLint("JavascriptInterface")
        @JvmStatic
        fun new360EmbedWeb(webView: WebView, adapter: EmbedAdDisplayAdapter): EmbedWebAd {
            return EmbedWebAd(webView, adapter)
        }
    }
}
