/*
 * Starts the system package installer for an APK given either as a plain path or as a file URI.
 * The path becomes a FileProvider content URI on Android 7.0 and later, and a file URI before
 * that.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;
import androidx.core.net.UriKt;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.dn.vi.app.cm.log.VLog;

public final class ApkInstaller implements PackageInstallerApi {

    /**
     * On API 24 and later the authority is the package name plus ".fileapi". A FileProvider with
     * that authority must be declared in the manifest with paths covering the file, or
     * getUriForFile throws IllegalArgumentException.
     */
    private final Uri toFileUri(Context context, String path) {
        boolean useFileProvider = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
        File file = new File(path);
        if (useFileProvider) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileapi", file);
        } else {
            Uri uri = Uri.fromFile(file);
            Intrinsics.checkExpressionValueIsNotNull(uri, "Uri.fromFile(this)");
            return uri;
        }
    }

    @Override
    public void install(@NotNull Context context, @NotNull String apkPath) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(apkPath, "apkPath");
        VLog.i("want install apk: " + apkPath);
        File file = null;
        try {
            Uri parse = Uri.parse(apkPath);
            Intrinsics.checkExpressionValueIsNotNull(parse, "Uri.parse(this)");
            file = UriKt.toFile(parse);
        } catch (Exception exception) {
            // not a file uri, use the path as it is
        }
        File f = file;
        String resolvedPath = f != null ? f.getAbsolutePath() : apkPath;

        Intent intent = new Intent("android.intent.action.INSTALL_PACKAGE");
        String apkFilepath = resolvedPath;
        Intrinsics.checkNotNullExpressionValue(apkFilepath, "apkFilepath");
        Uri uri = toFileUri(context, apkFilepath);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // setFlags replaces all flags, so it must come before addFlags. The read grant lets the
        // installer open the content URI, and NEW_TASK is required when the context is not an
        // Activity.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}
