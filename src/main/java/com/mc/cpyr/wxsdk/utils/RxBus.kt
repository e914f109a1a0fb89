/*
 * Keeps disposables grouped by subscriber in one process-wide instance. Both methods are
 * synchronized, so register and unRegister calls from different threads never interleave.
 */
package com.mc.cpyr.wxsdk.utils

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * The WeChat module's subscriptions by subscriber: what a subscriber registers ends with
 * [unRegister].
 */
class RxBus private constructor() {

    private val subscriptions = HashMap<Any, CompositeDisposable>()

    @Synchronized
    fun register(subscriber: Any, disposable: Disposable) {
        subscriptions.getOrPut(subscriber) { CompositeDisposable() }.add(disposable)
    }

    @Synchronized
    fun unRegister(subscriber: Any) {
        // Disposes everything the subscriber registered; an unknown subscriber is a no-op.
        subscriptions.remove(subscriber)?.dispose()
    }

    companion object {
        private val bus by lazy { RxBus() }

        @JvmStatic
        fun getInstance(): RxBus = bus
    }
}
