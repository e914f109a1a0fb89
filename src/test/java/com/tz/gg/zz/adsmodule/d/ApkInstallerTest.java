package com.tz.gg.zz.adsmodule.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Path;
import java.nio.file.Paths;

import unnamed.PackageInstallerApi;

/** A downloaded APK (the file uri DownloadManager gives) is handed to the system installer through the app's file provider. */
@RunWith(RobolectricTestRunner.class)
public class ApkInstallerTest {

    @Test
    public void downloadedApkGoesToTheInstaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // as on a device: the public Downloads directory lies in the external storage, one for the
        // whole run (the file provider keeps the first root it reads)
        Path storage = Paths.get("target", "external-storage").toAbsolutePath();
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        File apk = new File(dir, "game.apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[]{'P', 'K', 3, 4});
        }

        PackageInstallerApi.getInstance().install(app, Uri.fromFile(apk).toString());

        Intent install = shadowOf(app).getNextStartedActivity();
        assertNotNull(install);
        assertEquals("android.intent.action.INSTALL_PACKAGE", install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.mc.cpyr.mhds.fileapi", install.getData().getAuthority());
    }
}
