// Stand-in for com.drakeet.purewriter.ObscureLifecycleEventObserverWrapper (a small lifecycle helper
// no registry serves): hands each lifecycle event to the wrapped callback. Two wrappers of the same
// callback are equal, so a callback can be removed with a new wrapper.
package com.drakeet.purewriter;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import unnamed.LifecycleCallback;

public final class ObscureLifecycleEventObserverWrapper implements LifecycleEventObserver {
    private final LifecycleCallback callback;

    public ObscureLifecycleEventObserverWrapper(LifecycleCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        callback.onStateChanged(source, event);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ObscureLifecycleEventObserverWrapper
                && ((ObscureLifecycleEventObserverWrapper) o).callback.equals(callback);
    }

    @Override
    public int hashCode() {
        return callback.hashCode();
    }
}
