/*
 * Starts Android DownloadManager downloads and keeps each URL's enqueue id in KvLite, under a key
 * built from a hash of the URL. download reads that id asynchronously. If there is no usable
 * earlier download, it enqueues a new request into the public Downloads folder and stores the new
 * id. Otherwise it queries the download's status and installs the file once it has succeeded.
 * getStatusByUrl reads the same key and maps it through getStatus, so both paths depend on the
 * same key format and query logic.
 */
package com.tz.gg.zz.adsmodule.d

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.widget.Toast

import com.dn.vi.app.repo.kv.KvLite
import com.tz.gg.pipe.web.IDownloader.Status

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.subscribeBy

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import unnamed.AdLogs
import unnamed.AppContext
import unnamed.PackageInstallerApi
import unnamed.getDownloadManager

object Downloader {

    const val URL_ID_PREFIX = "down:u"

    const val GROUP_PREFIX = "down"

    /**
     * Shared by download and getStatusByUrl; both must build the key this way to find the stored
     * enqueue id.
     */
    private fun getIdKey(url: String) = KvLite.joinKeys(URL_ID_PREFIX, KvLite.buildHash(url))

    fun download(url: String) {
        val idK = getIdKey(url)
        // A stored id that parses to a positive number is checked with getStatus. Code 0 means the
        // manager returned no row. Code 0, an empty value or STATUS_FAILED leads to a fresh
        // enqueue; any other value goes to the else branch.
        KvLite.async.getKv(idK).subscribeBy(
            onError = { e -> AdLogs.INSTANCE.apiLog.w("download lookup failed [$idK]($url): $e") },
            onSuccess = { id ->
                val prevCode = id.toLongOrNull()?.takeIf { it > 0L }?.let { getStatus(it).code }
                if (id.isEmpty() || prevCode == 0 || prevCode == DownloadManager.STATUS_FAILED) {
                    // 从没下过
                    val fileName = getUrlFileName(url)
                    val directory =
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    if (!directory.exists()) directory.mkdirs()
                    // Covers URL parsing, request building, enqueue and the KvLite write. On an
                    // exception it only logs and stores no id, so a later call tries again.
                    try {
                    val uri = Uri.parse(url)
                    val request = DownloadManager.Request(uri)
                        .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                        .setTitle("内容准备[$idK]")
                        .setDescription("准备中...")
                        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                    // 提交下载
                    val enqueueId = downloadManager.enqueue(request)
                    // 加入缓存
                    KvLite.putKv(idK, enqueueId.toString())
                    AdLogs.INSTANCE.apiLog.i("enqueue download [$idK]($url) -> $enqueueId")
                    // 提示文字
                    GlobalScope.launch(Dispatchers.Main) {
                        // Posted to Dispatchers.Main because this callback runs on whatever thread
                        // KvLite.async delivers on.
                        Toast.makeText(app, "正在下载...", Toast.LENGTH_SHORT).show()
                    }
                    } catch (e: Exception) {
                        AdLogs.INSTANCE.apiLog.w("enqueue download failed [$idK]($url): $e")
                    }
                } else {
                    // 去问SDK
                    (id.toLongOrNull() ?: 0L).let { validId ->
                        if (validId > 0L) {
                            val status = getStatus(validId)
                            AdLogs.INSTANCE.apiLog.d("download status: $status. [$idK]($url) <- $id")
                            // Only STATUS_SUCCESSFUL acts. Pending or running downloads are only
                            // logged, so repeated calls do not enqueue the same URL again.
                            handleStatus(validId, status)
                        } else {
                            AdLogs.INSTANCE.apiLog.w("download exist but id not expect [$idK]($url) <- $id")
                        }
                    }
                }
            }
        )
    }

    private object StatusMapper : Function<String, SingleSource<out Status>> {
        override fun apply(value: String): SingleSource<out Status> {
            // A missing or non-numeric stored value becomes id 0. getStatus then returns Status(0,
            // "") unless the manager has a row with id 0. The query runs only when the Single is
            // subscribed.
            val id = value.toLongOrNull() ?: 0L
            return Single.fromCallable { getStatus(id) }
        }
    }

    // 异步从缓存拿状态并映射
    fun getStatusByUrl(url: String): Single<Status> {
        val idK = getIdKey(url)
        return KvLite.async.getKv(idK).flatMap(StatusMapper)
    }

    fun getUrlFileName(url: String): String {
        if (url.isEmpty()) return ""
        var start = -1
        var end = -1
        for ((i, c) in url.withIndex()) {
            when (c) {
                '/' -> start = i
                '?' -> {
                    end = i
                    break
                }
            }
        }
        return if (end == -1) {
            url.substring(start + 1)
        } else {
            url.substring(start + 1, end)
        }
    }

    private val app: Context
        get() = AppContext.app

    private val downloadManager: DownloadManager
        get() = app.getDownloadManager()

    /**
     * Reads one row by id, and use closes the cursor. If there is no row, or a column is missing,
     * the result falls back to code 0 or an empty local URI. Callers treat code 0 as unknown.
     */
    fun getStatus(id: Long): Status {
        return downloadManager.query(DownloadManager.Query().setFilterById(id)).use { c ->
            if (c.moveToFirst().not()) {
                return@use Status(0, "")
            }
            val statusCode =
                c.getColumnIndex(DownloadManager.COLUMN_STATUS)
                    .takeIf { i -> i != -1 }?.let { i ->
                        c.getInt(i)
                    } ?: 0
            val localUri: String =
                c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
                    .takeIf { i -> i != -1 }?.let { i ->
                        c.getString(i)
                    }.orEmpty()
            Status(statusCode, localUri)
        }
    }

    fun handleStatus(dId: Long, status: Status) {
        // Only a successful download triggers an install of its local file; every other code is
        // ignored.
        when (status.code) {
            DownloadManager.STATUS_SUCCESSFUL -> {
                PackageInstallerApi.getInstance().install(app, status.localFile)
            }
        }
    }

}
