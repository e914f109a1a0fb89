package com.tz.gg.zz.adsmodule.api

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.appproxy.AppProxy
import com.tz.gg.pipe.AdMeta
import com.tz.gg.pipe.web.IDownloader
import com.tz.gg.zz.adsmodule.AdRender
import com.tz.gg.zz.adsmodule.AdState
import com.tz.gg.zz.adsmodule.R
import unnamed.AdLogs
import unnamed.FeedItem

/**
 * An ad of source 4, the app's own (API) items: the position resolver (PositionItemProvider) puts
 * the item into the meta's obj; the render draws it and, on a click, opens it the way the item
 * config says (a page, a store entry, an app, or an APK download through "/extsrv/downloader").
 */
abstract class ApiRender(context: Context, adMeta: AdMeta) : AdRender<FeedItem>(context, adMeta) {

    override fun loadData() {
        dispatchStatus(createStatus(AdState.PREPARE))
        val item = adMeta.obj as? FeedItem
        if (item == null) {
            AdLogs.INSTANCE.apiLog.e("ad error, no item. $aid")
            dispatchStatus(createStatus(AdState.ERROR))
            return
        }
        AdLogs.INSTANCE.apiLog.i("ad loaded. $aid")
        if (adData.compareAndSet(null, item)) {
            dispatchStatus(createStatus(AdState.LOADED))
            handleLoadedAd(item)
        }
    }

    /** The label of the ad's button. */
    fun getActionText(): String = context.getString(R.string.ads__view_detail)

    /** Reports the click and opens the item. */
    fun getClickListener(): View.OnClickListener = View.OnClickListener {
        val item = adData.get() ?: return@OnClickListener
        AdLogs.INSTANCE.apiLog.i("ad clicked. $aid")
        dispatchStatus(createStatus(AdState.CLICKED))
        val provider = AppProxy.xyxConfig
        if (provider == null) {
            AdLogs.INSTANCE.apiLog.w("no item config, click not handled. $aid")
            return@OnClickListener
        }
        provider.config.handleClick(item, openActions)
    }

    private val openActions = object : FeedItem.OpenActionListener {
        override fun onOpenUrl(url: String?, title: String?) {
            view(url)
        }

        override fun onOpenDraw(drawId: String?) {
            AdLogs.INSTANCE.apiLog.w("open draw not supported: $drawId. $aid")
        }

        override fun onOpenMarket(packageName: String?) {
            view("market://details?id=$packageName")
        }

        override fun onOpenApp(packageName: String?) {
            val launch = packageName?.let { context.packageManager.getLaunchIntentForPackage(it) }
            if (launch == null) {
                AdLogs.INSTANCE.apiLog.w("app not installed: $packageName. $aid")
                return
            }
            context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }

        override fun openMarketPlus(packageName: String?, url: String?) {
            if (!view("market://details?id=$packageName")) {
                view(url)
            }
        }

        override fun onOpenDownload(url: String?) {
            if (url.isNullOrEmpty()) return
            val downloader = ARouter.getInstance().build("/extsrv/downloader").navigation() as? IDownloader
            downloader?.download(url)
        }

        override fun onOpenMiniProgram(appId: String?, path: String?) {
            AdLogs.INSTANCE.apiLog.w("open mini program not supported: $appId $path. $aid")
        }
    }

    /** Opens the uri with the app that handles it; false when there is none. */
    private fun view(uri: String?): Boolean {
        if (uri.isNullOrEmpty()) return false
        return try {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            true
        } catch (e: ActivityNotFoundException) {
            AdLogs.INSTANCE.apiLog.w("no app opens $uri. $aid")
            false
        }
    }
}
