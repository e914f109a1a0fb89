package unnamed

import android.content.Context

/** Installs a downloaded APK, given its path or file uri. */
interface PackageInstallerApi {

    fun install(context: Context, apkPath: String)

    companion object {
        private val installer: PackageInstallerApi by lazy { ApkInstaller() }

        @JvmStatic
        fun getInstance(): PackageInstallerApi = installer
    }
}

