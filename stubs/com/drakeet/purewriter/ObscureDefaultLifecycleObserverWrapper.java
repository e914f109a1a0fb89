// Stand-in for com.drakeet.purewriter.ObscureDefaultLifecycleObserverWrapper (a small lifecycle
// helper no registry serves): hands each lifecycle step to the wrapped callbacks. Two wrappers of
// the same callbacks are equal, so they can be removed with a new wrapper.
package com.drakeet.purewriter;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import unnamed.LifecycleCallbacks;

public final class ObscureDefaultLifecycleObserverWrapper implements DefaultLifecycleObserver {
    private final LifecycleCallbacks callbacks;

    public ObscureDefaultLifecycleObserverWrapper(LifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        callbacks.onCreate(owner);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        callbacks.onStart(owner);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        callbacks.onResume(owner);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        callbacks.onPause(owner);
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        callbacks.onStop(owner);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        callbacks.onDestroy(owner);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ObscureDefaultLifecycleObserverWrapper
                && ((ObscureDefaultLifecycleObserverWrapper) o).callbacks.equals(callbacks);
    }

    @Override
    public int hashCode() {
        return callbacks.hashCode();
    }
}
