package unnamed

import androidx.core.util.Consumer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * One platform source of home-key presses. [startWatching] runs it once, [stopWatching] undoes it
 * (stop, then unregister, then onDisposed); a press is handed on through [performHomeCallback].
 */
abstract class PlatHomeKeyWatcher @JvmOverloads constructor(
    private val onHomeCallback: Consumer<String>,
    val name: String? = null
) : Runnable {

    private val watching = AtomicBoolean()

    fun startWatching() {
        if (watching.compareAndSet(false, true)) {
            run()
        }
    }

    fun stopWatching() {
        if (watching.compareAndSet(true, false)) {
            stop()
        }
    }

    open fun stop() {
        unregister()
    }

    open fun unregister() {
        onDisposed()
    }

    open fun onDisposed() {
    }

    /**
     * @param from which press it was: "0", "1" or "2"
     */
    fun performHomeCallback(from: String) {
        onHomeCallback.accept(from)
    }
}
