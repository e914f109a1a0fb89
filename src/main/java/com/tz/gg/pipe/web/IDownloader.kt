package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.template.IProvider
import io.reactivex.rxjava3.core.Single

/**
 * The app-download service, routed at "/extsrv/downloader": downloads a file (an API ad's APK)
 * and tells how far the download of a url has come.
 */
interface IDownloader : IProvider {

    fun download(url: String)

    fun getStatusByUrl(url: String): Single<Status>

    /** A download's state: the DownloadManager status code (0 when unknown) and the local file uri. */
    data class Status(
        val code: Int,
        val localFile: String
    )
}
