package unnamed

import kotlin.math.abs

/**
 * Whether the lock-screen page is up (the lock-screen receiver sets it when it shows the page, and
 * clears it when the page's task ends) and when it was last presented. The home-key watcher
 * ignores Home while the page is up; the keyguard callback brings the page back when it is gone.
 */
class PresentState private constructor() {

    @Volatile
    var isLockScreenAlive = false
        set(value) {
            if (value) {
                presentedAt = System.currentTimeMillis()
            }
            field = value
        }

    @Volatile
    private var presentedAt = 0L

    /**
     * @return true when the lock-screen page's state is [lockScreenAlive]
     */
    fun checkPresentState(lockScreenAlive: Boolean): Boolean = isLockScreenAlive == lockScreenAlive

    /**
     * Milliseconds since the lock-screen page was last presented.
     */
    fun presentDelta(): Long = abs(System.currentTimeMillis() - presentedAt)

    companion object {
        @JvmStatic
        val instance: PresentState by lazy { PresentState() }
    }
}
