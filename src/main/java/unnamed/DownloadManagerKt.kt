package unnamed

import android.app.DownloadManager
import android.content.Context

/** The system's DownloadManager. */
fun Context.getDownloadManager(): DownloadManager =
    getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
