package com.tz.gg.zz.nfs.detail

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.vi.app.scaffold.LightDialogBindingFragment
import com.tz.gg.pipe.web.WebViewInterruptServer
import com.tz.gg.zz.nfs.databinding.NfDialogWebBinding
import unnamed.ErrorTrackingWebViewClient

/**
 * The page of a news item (route "/open/dialog/web", opened by [NewsFeedHelper]): a full-screen
 * dialog with the web page of "webUrl" under its "title", running the item's "extJs" once the page
 * has loaded. The web interrupt service ("/pipeext/web/interrupt") joins the WebView for the
 * news pages ([INTERRUPT_KEY]): the embedded ads of the page. On close it reports [CLOSED] to the
 * rxShow subscriber.
 */
@Route(path = "/open/dialog/web")
class WebDialogFragment : LightDialogBindingFragment() {

    private var binding: NfDialogWebBinding? = null

    override val dialogWindowWidth: Int
        get() = WindowManager.LayoutParams.MATCH_PARENT

    override val dialogWindowHeight: Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun onCreateRootBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return NfDialogWebBinding.inflate(inflater, container, false).also { binding = it }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        val args = arguments
        val extJs = args?.getString(ARG_EXT_JS).orEmpty()
        b.webTitle.text = args?.getString(ARG_TITLE).orEmpty()
        b.webClose.setOnClickListener { dismissAllowingStateLoss() }
        b.webView.settings.javaScriptEnabled = true
        b.webView.settings.domStorageEnabled = true
        b.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                b.webProgress.progress = newProgress
                b.webProgress.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
            }
        }
        val interrupt = (ARouter.getInstance().build("/pipeext/web/interrupt").navigation() as? WebViewInterruptServer)
            ?.createInterrupt(INTERRUPT_KEY)
        interrupt?.onConfigureWebView(requireContext(), viewLifecycleOwner, b.webView)
        b.webView.webViewClient = object : ErrorTrackingWebViewClient(interrupt) {
            override fun onPageLoadStatus(webView: WebView?, url: String?, error: Boolean) {
                if (extJs.isNotEmpty()) {
                    webView?.evaluateJavascript(extJs, null)
                }
            }
        }
        b.webView.loadUrl(args?.getString(ARG_URL).orEmpty())
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dispatchButtonClickObserver(CLOSED)
    }

    override fun onDestroyView() {
        binding?.webView?.destroy()
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val ARG_URL = "webUrl"
        const val ARG_TITLE = "title"
        const val ARG_EXT_JS = "extJs"

        /** The news pages' key at the web interrupt service. */
        const val INTERRUPT_KEY = "lock"

        /** What the rxShow subscriber gets when the page is closed. */
        const val CLOSED = 0
    }
}
