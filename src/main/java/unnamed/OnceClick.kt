package unnamed

import android.view.View

/**
 * Runs [block] on a click, ignoring further clicks within [interval] ms of the last one run, so a
 * quick double tap acts once.
 */
fun View.onceClick(interval: Long = 1000L, block: () -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - last >= interval) {
            last = now
            block()
        }
    }
}
