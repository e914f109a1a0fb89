package unnamed

import com.dn.vi.app.cm.log.VLog

/**
 * Loggers of the lock screen and news feed: [log] for locking and feeds, [unLog] for unlocking.
 */
object AppLogger {

    val log: VLog.Logger
        get() = VLog.scoped("app")

    val unLog: VLog.Logger
        get() = VLog.scoped("app:unlock")
}
