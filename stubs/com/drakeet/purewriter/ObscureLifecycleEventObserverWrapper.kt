// Stand-in for com.drakeet.purewriter.ObscureLifecycleEventObserverWrapper (drakeet's lifecycle
// helper, not served by any registry): a LifecycleEventObserver that forwards each event to the
// wrapped LifecycleCallback; two wrappers of the same callback are equal.
package com.drakeet.purewriter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.LifecycleCallback

class ObscureLifecycleEventObserverWrapper(private val observer: LifecycleCallback) :
    LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) =
        observer.onStateChanged(source, event)

    override fun equals(other: Any?): Boolean =
        other is ObscureLifecycleEventObserverWrapper && other.observer == observer

    override fun hashCode(): Int = observer.hashCode()
}
