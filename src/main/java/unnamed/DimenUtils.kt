package unnamed

import android.content.Context

/**
 * [dip] for callers that pass the context as an argument.
 */
object DimenUtils {

    @JvmStatic
    fun dip(context: Context, value: Int): Int = context.dip(value)
}
