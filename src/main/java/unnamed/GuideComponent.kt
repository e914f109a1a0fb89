package unnamed

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView

/**
 * The hint a guide shows under its highlighted view: a short line inviting the user to tap it.
 */
class GuideComponent {

    fun getView(context: Context): View =
        TextView(context).apply {
            text = "点这里，一键换背景"
            setTextColor(Color.WHITE)
            textSize = 16f
            gravity = Gravity.CENTER
        }
}
