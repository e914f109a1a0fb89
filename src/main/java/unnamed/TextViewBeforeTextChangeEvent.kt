/*
 * Carries the arguments of one beforeTextChanged callback together with its TextView.
 */
package unnamed

import android.widget.TextView

data class TextViewBeforeTextChangeEvent(
        val view: TextView,
        val text: CharSequence,
        val start: Int,
        val count: Int,
        val after: Int
)
