/*
 * Reads facts about the running app and device from the package manager and resources. The three
 * getters look up the package info of the app held by AppContext on every access, and return an
 * empty string or zero when the lookup throws. The navigation bar helpers chain together: the bar
 * height is read only after the presence check answers true.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.util.TypedValue
import java.lang.reflect.Method

object AppInfo {
    /**
     * Resolves the label through its resource id. When the label is not a resource, the id is 0,
     * getString throws, and the empty string is returned.
     */
    val appName: String
        get() {
            try {
                val packageManager: PackageManager = AppContext.app.packageManager
                val packageInfo: PackageInfo =
                    packageManager.getPackageInfo(AppContext.app.packageName, 0)
                val labelRid: Int = packageInfo.applicationInfo.labelRes
                return AppContext.app.resources.getString(labelRid)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ""
        }

    val versionName: String
        get() {
            try {
                val packageManager: PackageManager = AppContext.app.packageManager
                val packageInfo: PackageInfo =
                    packageManager.getPackageInfo(AppContext.app.packageName, 0)
                return packageInfo.versionName
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ""
        }

    val versionCode: Int
        get() {
            try {
                val packageManager: PackageManager = AppContext.app.packageManager
                val packageInfo: PackageInfo =
                    packageManager.getPackageInfo(AppContext.app.packageName, 0)
                return packageInfo.versionCode
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return 0
        }

    /**
     * Converts a dp value to pixels using the app's display metrics, so at a density of 2.0 an
     * input of 10 gives 20.
     */
    fun dp2sp(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            AppContext.app.resources.displayMetrics
        )
    }

    /**
     * Returns null when the package lookup fails, when the app has no meta-data bundle, or when
     * the key is missing or holds a value that is not a string.
     */
    fun getApplicationMetaDataValue(context: Context, key: String): String? {
        var applicationValue: String? = null
        try {
            val appInfo = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            if (appInfo != null) {
                applicationValue = appInfo.metaData?.getString(key)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return applicationValue
    }

    /**
     * 判断是否有虚拟按键
     */
    fun checkDeviceHasNavigationBar(context: Context): Boolean {
        var hasNavigationBar: Boolean = false
        val rs: Resources = context.resources
        // Starts from the framework's own config flag. If that resource is missing, the answer
        // stays false.
        val id: Int = rs.getIdentifier("config_showNavigationBar", "bool", "android")
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id)
        }
        try {
            // The SystemProperties class is reached by reflection. A qemu.hw.mainkeys value of "1"
            // forces no bar, "0" forces a bar, and any other value keeps the config answer. Any
            // reflection failure is swallowed, so the config answer stands.
            val systemPropertiesClass: Class<*> = Class.forName("android.os.SystemProperties")
            val m: Method = systemPropertiesClass.getMethod("get", String::class.java)
            val navBarOverride: String =
                m.invoke(systemPropertiesClass, "qemu.hw.mainkeys") as String
            if ("1" == navBarOverride) {
                hasNavigationBar = false
            } else if ("0" == navBarOverride) {
                hasNavigationBar = true
            }
        } catch (e: Exception) {
        }

        return hasNavigationBar
    }

    /**
     * 获取虚拟功能键高度
     */
    fun getNavigationBarHeight(context: Context): Int {
        var navigationBarHeight: Int = 0
        val rs: Resources = context.resources
        // The height stays 0 when no bar is reported or the framework dimension is absent.
        // Otherwise it is that dimension in pixels.
        if (checkDeviceHasNavigationBar(context)) {
            val id: Int = rs.getIdentifier("navigation_bar_height", "dimen", "android")
            if (id > 0) {
                navigationBarHeight = rs.getDimensionPixelSize(id)
            }
        }
        return navigationBarHeight
    }
}
