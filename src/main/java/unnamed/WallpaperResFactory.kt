package unnamed

/**
 * What supplies the wallpaper preview drawables to the debug params ([WallpaperRes] is one).
 */
interface WallpaperResFactory
