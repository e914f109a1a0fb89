package unnamed

/**
 * Where the wallpaper catalogue is served: the setting (a system property) "wallpaper.domain",
 * a base URL ending in "/".
 */
object ApiConfig {
    const val KEY_WALLPAPER_DOMAIN = "wallpaper.domain"

    val wallpaperDomain: String get() = System.getProperty(KEY_WALLPAPER_DOMAIN, "")
}
