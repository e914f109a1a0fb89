/*
 * Routed service implementing IDownloader. init creates and starts a DownloadWatcher, then reports
 * the init. download and getStatusByUrl forward straight to the Downloader singleton and do not
 * read the watcher, so they work whether or not init has run.
 */
package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tz.gg.pipe.web.IDownloader;
import com.tz.gg.zz.adsmodule.d.DownloadWatcher;
import com.tz.gg.zz.adsmodule.d.Downloader;

import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Route(path = "/extsrv/downloader")
public final class DownloaderService implements IDownloader {
    public DownloadWatcher downloadWatcher;

    @Override // com.tz.gg.pipe.web.IDownloader
    public void init(@Nullable Context context) {
        // A null context, or a second call once the watcher exists, does nothing. The watcher is
        // therefore created, started and reported at most once per service instance.
        if (context != null && this.downloadWatcher == null) {
            DownloadWatcher watcher = new DownloadWatcher(context);
            this.downloadWatcher = watcher;
            if (watcher == null) {
                Intrinsics.throwUninitializedPropertyAccessException("downloadWatcher");
            }
            watcher.startWatching();
            AdsSdkReporter.INSTANCE.stDInitAdsdk("downloader");
        }
    }

    @Override // com.tz.gg.pipe.web.IDownloader
    public void download(@NotNull String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        Downloader.INSTANCE.download(url);
    }

    @Override // com.tz.gg.pipe.web.IDownloader
    @NotNull
    public Single<IDownloader.Status> getStatusByUrl(@NotNull String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        return Downloader.INSTANCE.getStatusByUrl(url);
    }
}
