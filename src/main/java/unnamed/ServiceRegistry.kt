package unnamed

import com.alibaba.android.arouter.launcher.ARouter

/**
 * Services other modules and SDKs export under a router path ("/export/sdk/d", "/locks/locker").
 */
object ServiceRegistry {
    /**
     * null when nothing is registered at [path].
     */
    @JvmStatic
    fun getSrv(path: String): Any? {
        return try {
            ARouter.getInstance().build(path).navigation()
        } catch (e: Exception) {
            null
        }
    }
}
