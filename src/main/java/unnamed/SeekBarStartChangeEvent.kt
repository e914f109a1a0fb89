package unnamed

import android.widget.SeekBar

/**
 * Equality is by view, so two start events for one SeekBar are equal.
 */
data class SeekBarStartChangeEvent(
    override val view: SeekBar
) : SeekBarWrapper()
