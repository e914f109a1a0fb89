/*
 * Each method wraps the text in a SpannableString and hands each target to forEachRange; spans are
 * exclusive at both ends, so text inserted at a range's edges stays unstyled.
 */
package unnamed

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/**
 * 把文字中的指定片段设成另一字号/颜色 (字号单位 dp)
 */
object SpannableTextHelper {

    fun string2SpannableStringForSize(text: String, targets: Array<String>, size: Int): SpannableString {
        val span = SpannableString(text)
        for (target in targets) {
            // Only each target's first occurrence is sized; e.g. text "5 of 5" with target "5"
            // sizes just index 0 to 1.
            forEachRange(text, target) { start, end ->
                span.setSpan(AbsoluteSizeSpan(size, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return span
    }

    fun string2SpannableString(
        text: String,
        target: String?,
        size: Int,
        color: Int,
        isBold: Boolean = true
    ): SpannableString {
        val span = SpannableString(text)
        // Size, color and, when isBold, bold all cover one range; e.g. "Get 100 coins" with target
        // "100" styles indices 4 to 7.
        forEachRange(text, target) { start, end ->
            span.setSpan(AbsoluteSizeSpan(size, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            span.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (isBold) {
                span.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return span
    }

    fun string2SpannableStringForColor(
        text: String,
        targets: Array<String>,
        color: Int,
        isBold: Boolean
    ): SpannableString {
        val span = SpannableString(text)
        // A target repeated in the array adds duplicate spans over the same range.
        for (target in targets) {
            forEachRange(text, target) { start, end ->
                span.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                if (isBold) {
                    span.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return span
    }

    /**
     * The first occurrence of target only; an empty or missing target marks nothing.
     */
    private inline fun forEachRange(text: String, target: String?, block: (Int, Int) -> Unit) {
        if (target.isNullOrEmpty()) return
        // indexOf is case-sensitive, and the end passed on is exclusive, as setSpan expects.
        val start = text.indexOf(target)
        if (start >= 0) {
            block(start, start + target.length)
        }
    }
}
