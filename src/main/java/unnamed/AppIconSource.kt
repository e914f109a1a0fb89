package unnamed

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable

/**
 * The icon of an installed app, as an image source Glide loads; an app that is not installed
 * gives null.
 */
object AppIconSource {

    fun fromInstallPackage(packageName: String): Drawable? =
        try {
            AppContext.app.packageManager.getApplicationIcon(packageName)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
}
