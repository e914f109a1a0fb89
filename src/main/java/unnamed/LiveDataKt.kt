package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes forever, whatever the owner's state (a stopped screen still gets every value), and
 * stops when the owner is destroyed.
 */
fun <T> LiveData<T>.observeForeverSafe(owner: LifecycleOwner, observer: Observer<T>) {
    if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
    observeForever(observer)
    owner.lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                removeObserver(observer)
                source.lifecycle.removeObserver(this)
            }
        }
    })
}
