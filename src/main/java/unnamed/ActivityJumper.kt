package unnamed

import android.content.Context

/**
 * The keep-alive SDK's home manager, exported at "/export/sdk/d"; null when the SDK is absent.
 */
object ActivityJumper {
    const val SDK_PATH = "/export/sdk/d"

    val sdk: HomeManager?
        @JvmName("sdk") get() = ServiceRegistry.getSrv(SDK_PATH) as? HomeManager

    @JvmStatic
    fun getSdk(): HomeManager? = sdk

    fun isWallpaperServiceAlive(): Boolean = sdk?.isWallpaperServiceAlive ?: false

    fun gotoSetWallPaper(context: Context) {
        sdk?.gotoSetWallPaper(context)
    }
}
