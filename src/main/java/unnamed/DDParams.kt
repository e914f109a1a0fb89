/*
 * Immutable configuration bundle with debug and daemon-activity flags, a wallpaper resource
 * factory and three Callable suppliers: the activity class to start, a logger and a key. The
 * suppliers are read lazily through call(), and the logger and key have defaults.
 */
package unnamed

import java.util.concurrent.Callable

data class DDParams(
    val debug: Boolean = false,
    val wallpaperRes: WallpaperResFactory,
    /**
     * The [Class] of the activity to start.
     */
    val mainActivityEnterPointClass: Callable<Class<out Any>>,
    val log: Callable<LogProvider.Logger> = DefaultLogSupplier,
    val useDaemonActivity: Boolean = false,
    val dk: Callable<String> = DefaultKeySupplier,
) {
    fun moveHomeBack() {

    }

    /**
     * Default logger supplier: each call returns LogProvider.getDefault() afresh rather than a
     * cached instance.
     */
    object DefaultLogSupplier : Callable<LogProvider.Logger> {
        override fun call(): LogProvider.Logger {
            return LogProvider.getDefault()
        }
    }

    object DefaultKeySupplier : Callable<String> {
        override fun call(): String {
            return "qq"
        }
    }
}
