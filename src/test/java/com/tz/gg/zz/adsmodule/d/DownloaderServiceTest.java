package com.tz.gg.zz.adsmodule.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tz.gg.appproxy.TestCoreSdk;
import com.tz.gg.pipe.web.IDownloader;
import unnamed.DownloaderService;

import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;


/**
 * An API ad's APK download through the downloader service (/extsrv/downloader): the system
 * DownloadManager gets it once (a second ask while it runs only looks at its state), its state is
 * asked by url, up to the finished download's saved file, which the system's completion broadcast
 * hands to the installer.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloaderServiceTest {

    @Test
    public void apkIsDownloadedOnceAndItsStateAskedByUrl() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager downloads = shadowOf(dm);
        // as on a device: the public Downloads directory lies in the external storage, one for the
        // whole run (the installer's file provider keeps the first root it reads)
        Path storage = Paths.get("target", "external-storage").toAbsolutePath();
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
        // as on a device, download ids start at 1 (Robolectric counts each test's from 0, an id the
        // app takes for none): another download comes first
        dm.enqueue(new DownloadManager.Request(Uri.parse("http://127.0.0.1/other.bin")));
        String url = "http://127.0.0.1/apk/game-" + System.nanoTime() + ".apk?from=ad";

        // the service at its route; ARouter keeps one per process, started with the first test's
        // app, so this test's app gets one of its own
        assertTrue(ARouter.getInstance().build("/extsrv/downloader").navigation() instanceof DownloaderService);
        IDownloader downloader = new DownloaderService();
        downloader.init(app);
        int before = downloads.getRequestCount();
        downloader.download(url);
        assertNotNull("not enqueued", TestCoreSdk.await(() -> downloads.getRequestCount() > before ? true : null));
        long id = -1;
        try (Cursor c = dm.query(new DownloadManager.Query())) {
            while (c.moveToNext()) {
                if (url.equals(c.getString(c.getColumnIndex(DownloadManager.COLUMN_URI)))) {
                    id = c.getLong(c.getColumnIndex(DownloadManager.COLUMN_ID));
                }
            }
        }
        DownloadManager.Request request = downloads.getRequest(id);
        // saved in the public Downloads directory under the url's file name
        String fileName = url.substring(url.lastIndexOf('/') + 1, url.indexOf('?'));
        assertTrue(shadowOf(request).getDestination().getPath().endsWith(fileName));
        assertEquals(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE, shadowOf(request).getAllowedNetworkTypes());

        // its state, asked by url
        shadowOf(request).setStatus(DownloadManager.STATUS_RUNNING);
        assertEquals(DownloadManager.STATUS_RUNNING, downloader.getStatusByUrl(url).blockingGet().getCode());
        // asked again while it runs: no second download, nothing installed
        downloader.download(url);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, downloads.getRequestCount());
        assertNull(shadowOf(app).getNextStartedActivity());

        // finished: its state says so, with the saved file (what the installer is given)
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        IDownloader.Status done = downloader.getStatusByUrl(url).blockingGet();
        assertEquals(DownloadManager.STATUS_SUCCESSFUL, done.getCode());
        assertTrue(done.getLocalFile(), done.getLocalFile().endsWith(fileName));

        // the system tells of the finished download: the saved file goes to the installer
        Intent complete = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id);
        app.sendBroadcast(complete);
        shadowOf(Looper.getMainLooper()).idle();
        Intent install = shadowOf(app).getNextStartedActivity();
        assertNotNull("not handed to the installer", install);
        assertEquals("android.intent.action.INSTALL_PACKAGE", install.getAction());
        assertTrue(install.getData().toString(), install.getData().getPath().endsWith(fileName));
    }
}
