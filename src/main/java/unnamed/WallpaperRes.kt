package unnamed

/**
 * 壁纸
 */
data class WallpaperRes(
        val res: Int,
        val res2: Int
) : WallpaperResFactory
