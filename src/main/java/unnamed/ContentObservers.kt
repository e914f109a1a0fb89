package unnamed

import android.content.ContentResolver
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper

/**
 * Registers an observer of [uri] and its descendants that runs [onChange] on the main thread at
 * each change; the caller keeps the observer to unregister it.
 */
fun ContentResolver.registerObserver(uri: Uri, onChange: () -> Unit): ContentObserver {
    val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean) {
            onChange()
        }
    }
    registerContentObserver(uri, true, observer)
    return observer
}
