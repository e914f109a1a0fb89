@file:JvmName("Dimensions")

package unnamed

import android.content.Context

/**
 * Density-independent pixels to pixels, truncated (12 dp at density 3 gives 36 px).
 */
fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()
