/*
 * Installs an APK through the platform PackageInstaller session API. install accepts either a
 * plain path or a file URI, opens a full-install session, streams the file into it with writeApk
 * and commits with a PendingIntent aimed at ContainerActivity. On an I/O or runtime failure, any
 * session already opened is abandoned before the error propagates.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.net.Uri;

import androidx.core.net.UriKt;

import com.dn.vi.app.base.app.ContainerActivity;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import okio.BufferedSource;
import okio.Okio;
import okio.Sink;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class PackageInstallerImpl implements PackageInstallerApi {
    public PackageInstallerImpl() {
    }

    private final void writeApk(String apkPath, PackageInstaller.Session session) throws IOException {
        File file = new File(apkPath);
        // Opens a session stream named after the file, starting at offset 0, with the file's
        // length as the declared size.
        OutputStream packageInSession = session.openWrite("piins:" + file.getName(), 0L, file.length());
        Throwable streamCause = null;
        try {
            Intrinsics.checkNotNullExpressionValue(packageInSession, "packageInSession");
            Sink sink = Okio.sink(packageInSession);
            BufferedSource bufferedSource = Okio.buffer(Okio.source(file));
            Throwable sourceCause = null;
            try {
                bufferedSource.readAll(sink);
            } catch (Throwable e) {
                sourceCause = e;
                throw e;
            } finally {
                // closeFinally closes the source. If closing also throws while an earlier error is
                // in flight, that second error is added to the first as suppressed instead of
                // hiding it.
                kotlin.io.CloseableKt.closeFinally(bufferedSource, sourceCause);
            }
        } catch (Throwable e) {
            streamCause = e;
            throw e;
        } finally {
            kotlin.io.CloseableKt.closeFinally(packageInSession, streamCause);
        }
    }

    @Override
    public void install(@NotNull Context context, @NotNull String apkPath) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(apkPath, "apkPath");
        PackageInstaller.Session session = null;
        File file = null;
        try {
            Uri uri = Uri.parse(apkPath);
            Intrinsics.checkExpressionValueIsNotNull(uri, "Uri.parse(this)");
            // A string that does not parse as a file URI leaves file null and is used unchanged.
            // For example, a file: URI becomes its absolute path, while a bare path like
            // /data/a.apk stays as given.
            file = UriKt.toFile(uri);
        } catch (Exception e) {
        }
        if (file != null) {
            apkPath = file.getAbsolutePath();
        }

        try {
            PackageInstaller packageInstaller = context.getPackageManager().getPackageInstaller();
            Intrinsics.checkNotNullExpressionValue(packageInstaller, "context.packageManager.getPackageInstaller()");
            // A full install replaces the whole package.
            PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
            int sessionId = packageInstaller.createSession(params);
            session = packageInstaller.openSession(sessionId);
            String apkFilepath = apkPath;
            Intrinsics.checkNotNullExpressionValue(apkFilepath, "apkFilepath");
            this.writeApk(apkFilepath, session);
            Intent intent = new Intent(context, ContainerActivity.class);
            intent.setAction("com.example.android.apis.content.SESSION_API_PACKAGE_INSTALLED");
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
            Intrinsics.checkNotNullExpressionValue(pendingIntent, "pendingIntent");
            // Commit returns at once. The outcome arrives later through the PendingIntent, which
            // starts ContainerActivity with the custom action, so this method never reports
            // whether the install succeeded.
            session.commit(pendingIntent.getIntentSender());
        } catch (IOException e) {
            if (session != null) {
                session.abandon();
            }
            throw new RuntimeException("Couldn't install package", e);
        } catch (RuntimeException e) {
            if (session != null) {
                session.abandon();
            }

            // Runtime errors are rethrown unchanged, for example one from createSession before any
            // session exists. abandon runs only if openSession succeeded.
            throw e;
        }
    }
}
