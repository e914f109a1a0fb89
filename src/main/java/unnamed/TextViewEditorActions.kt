package unnamed

import android.widget.TextView
import androidx.annotation.CheckResult
import io.reactivex.rxjava3.core.Observable

/**
 * Create an observable of editor actions on [TextView] instance.
 *
 * @param handled Function invoked with each value to determine the return value of the delegated
 * [TextView.OnEditorActionListener.onEditorAction].
 */
@CheckResult
@JvmOverloads
fun TextView.editorActions(handled: (Int) -> Boolean = AlwaysTrue.INSTANCE): Observable<Int> =
  TextViewEditorActionObservable(this, handled)
