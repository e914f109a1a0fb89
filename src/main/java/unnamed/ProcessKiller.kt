package unnamed

import android.app.ActivityManager
import android.content.Context

/**
 * The phone clean: ends the background processes of the other apps running.
 */
object ProcessKiller {
    /**
     * @return the packages asked to end
     */
    @JvmStatic
    fun killBackgroundProcesses(): List<String> {
        val app = AppContext.app
        val am = app.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return emptyList()
        val packages = am.runningAppProcesses.orEmpty()
            .flatMap { it.pkgList?.toList().orEmpty() }
            .filter { it != app.packageName }
            .distinct()
        packages.forEach { am.killBackgroundProcesses(it) }
        return packages
    }
}
