/*
 * Shows a list-selection dialog with an optional title from a Context. The Fragment and
 * ContextProvider variants delegate to the Context version through activity or ctx. Each tap
 * passes the dialog and the chosen item index to onClick.
 */
package unnamed

import android.app.Fragment
import android.content.Context
import android.content.DialogInterface

fun ContextProvider<*>.selector(
        title: CharSequence? = null,
        items: List<CharSequence>,
        onClick: (DialogInterface, position: Int) -> Unit) {
    return this.ctx.selector(title, items, onClick)
}

@Deprecated("Use support library fragments instead. Framework fragments were deprecated in API 28.")
fun Fragment.selector(
        title: CharSequence? = null,
        items: List<CharSequence>,
        onClick: (DialogInterface, position: Int) -> Unit) {
    return activity.selector(title, items, onClick)
}

fun Context.selector(
        title: CharSequence? = null,
        items: List<CharSequence>,
        onClick: (DialogInterface, position: Int) -> Unit) {
    val dialog = DialogBuilder(this)
    // A null title leaves the builder's title unset.
    title?.let { dialog.title = it }
    dialog.items(items, onClick)
    dialog.show()
}
