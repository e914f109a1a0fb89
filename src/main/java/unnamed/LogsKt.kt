@file:JvmName("LogsKt")

package unnamed

import com.dn.vi.app.cm.log.VLog

/*
 * The log helpers as Kotlin code calls them (import unnamed.considerLog / unnamed.log); Java code
 * calls the same checks on LogUtilsKt.
 */

/**
 * True when messages of [level] are written: debug 1, info 2, warn 3, error 4.
 */
fun considerLog(level: Int): Boolean = LogUtilsKt.considerLog(level)

/**
 * Writes the message at [level] when that level is written; the message is built only then.
 */
fun considerLog(level: Int, message: () -> Any?) {
    if (!considerLog(level)) return
    val msg = message()?.toString()
    when (level) {
        1 -> VLog.d(msg)
        2 -> VLog.i(msg)
        3 -> VLog.w(msg)
        else -> VLog.e(msg)
    }
}

/**
 * Writes an info message under the default tag.
 */
fun log(message: String) {
    VLog.i(message)
}
