// Stand-in for com.drakeet.purewriter.ObscureDefaultLifecycleObserverWrapper (drakeet's lifecycle
// helper, not served by any registry): a DefaultLifecycleObserver that forwards each event to the
// wrapped LifecycleCallbacks; two wrappers of the same callbacks are equal, so removal finds the
// one that was added.
package com.drakeet.purewriter

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.LifecycleCallbacks

class ObscureDefaultLifecycleObserverWrapper(private val observer: LifecycleCallbacks) :
    DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) = observer.onCreate(owner)
    override fun onStart(owner: LifecycleOwner) = observer.onStart(owner)
    override fun onResume(owner: LifecycleOwner) = observer.onResume(owner)
    override fun onPause(owner: LifecycleOwner) = observer.onPause(owner)
    override fun onStop(owner: LifecycleOwner) = observer.onStop(owner)
    override fun onDestroy(owner: LifecycleOwner) = observer.onDestroy(owner)

    override fun equals(other: Any?): Boolean =
        other is ObscureDefaultLifecycleObserverWrapper && other.observer == observer

    override fun hashCode(): Int = observer.hashCode()
}
