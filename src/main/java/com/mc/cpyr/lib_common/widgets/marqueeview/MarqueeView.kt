/*
 * A text view preset for endless single-line marquee scrolling.
 */
package com.mc.cpyr.lib_common.widgets.marqueeview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 跑马灯文字：单行，文字超出宽度时循环滚动
 */
class MarqueeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        // A limit of -1 repeats the marquee forever.
        marqueeRepeatLimit = -1
        // The marquee only runs on a selected or focused view, so selecting it here starts the
        // scrolling without taking focus.
        isSelected = true
    }

    /** 多条消息以空格隔开连成一行滚动 */
    fun startWithList(messages: List<String>) {
        // An empty list gives empty text.
        text = messages.joinToString("        ")
    }
}
