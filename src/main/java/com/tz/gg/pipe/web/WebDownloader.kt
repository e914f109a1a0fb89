package com.tz.gg.pipe.web

import android.webkit.DownloadListener
import com.alibaba.android.arouter.launcher.ARouter

/**
 * A web page's downloads go to the app-download service ("/extsrv/downloader").
 */
class WebDownloader : DownloadListener {
    override fun onDownloadStart(url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        url ?: return
        (ARouter.getInstance().build("/extsrv/downloader").navigation() as? IDownloader)?.download(url)
    }
}
