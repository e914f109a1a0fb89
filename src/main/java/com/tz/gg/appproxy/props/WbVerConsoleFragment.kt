/*
 * Shows a console page of three items in a fixed order: the app's identity and version, the
 * WebView package, and the online config state. The page has no root binding; its view is a bare
 * RecyclerView made in onCreateRootView and kept in list. Each item's getState reads its value
 * when asked, so the text shows the current state rather than the state at build time.
 */
package com.tz.gg.appproxy.props

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.tz.gg.appproxy.AppProxy
import com.tz.gg.appproxy.config.OnlineConfig

/**
 * The debug console's versions: the app's identity and version, the WebView in use and the state
 * of the online config.
 */
class WbVerConsoleFragment : AbsConsoleFragment() {

    companion object {
        fun newInstance(): WbVerConsoleFragment = WbVerConsoleFragment()
    }

    /**
     * It is assigned only in onCreateRootView; reading it earlier throws, because it is lateinit.
     */
    override lateinit var list: RecyclerView

    /**
     * There is no root binding; the plain RecyclerView below is the root view.
     */
    override fun onCreateRootBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? = null

    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        list = RecyclerView(inflater.context)
        return list
    }

    override suspend fun buildConsoleItems(): ArrayList<ConsoleItem> {
        val items = ArrayList<ConsoleItem>()
        object : SimpleCi("App") {
            override fun getState(): CharSequence =
                "${AppProxy.appVersion} (appId ${AppProxy.appId}, channel ${AppProxy.channel})"
        }.addTo(items)
        object : SimpleCi("WebView") {
            // getCurrentWebViewPackage can return null, for example when no WebView provider is
            // set, and the item then shows "none".
            override fun getState(): CharSequence =
                WebView.getCurrentWebViewPackage()?.let { "${it.packageName} ${it.versionName}" } ?: "none"
        }.addTo(items)
        object : SimpleCi("Online config") {
            override fun getState(): CharSequence {
                // It reads "none" until a config has been applied.
                val data = OnlineConfig.olData ?: return "none"
                // localCache is tested first, so a cached config reads "local cache" even if
                // available is also true; a config applied by updateWithApi (available true,
                // localCache false) reads "online".
                return if (data.localCache) "local cache" else if (data.available) "online" else "unavailable"
            }
        }.addTo(items)
        return items
    }
}
