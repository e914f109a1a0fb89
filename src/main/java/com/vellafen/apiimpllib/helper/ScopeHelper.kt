/*
 * Launches suspend blocks on one lazily created, shared main scope; each launch catches any
 * Throwable from the block and prints it instead of letting it escape.
 */
package com.vellafen.apiimpllib.helper

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

val mMainScope by lazy { MainScope() }
fun <T> IMainScope.launch(block: suspend () -> T, error: (Throwable) -> Unit): Job = mMainScope.launch {
    try {
        block()
    } catch (e: Throwable) {
        e.printStackTrace()
        // Only this overload passes the failure on to a caller callback.
        error(e)
    }
}

fun <T> IMainScope.launch(block: suspend () -> T) : Job  = mMainScope.launch {
    try {
        block()
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
