/*
 * Pairs a tab's label text with its drawable resource icon.
 */
package unnamed

import androidx.annotation.DrawableRes

data class TabMenuRes(
    val text: CharSequence,
    @DrawableRes val iconRes: Int
)
