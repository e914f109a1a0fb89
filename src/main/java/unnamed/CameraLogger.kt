package unnamed

import com.dn.vi.app.cm.log.VLog

/**
 * Logger of the magic camera, photo and wallpaper modules.
 */
object CameraLogger {

    val log: VLog.Logger
        get() = VLog.scoped("camera")
}
