/*
 * Wraps a SeekBar as a SeekBarWrapper that getView returns.
 */
package unnamed

import android.widget.SeekBar

data class SeekBarStartChangeEvent(
    @JvmField val view: SeekBar
) : SeekBarWrapper() {
    override fun getView(): SeekBar = view
}
