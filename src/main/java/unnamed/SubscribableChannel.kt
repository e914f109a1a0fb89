/*
 * Declares a send channel that hands each subscriber its own receive channel and can be cancelled
 * with an optional cause.
 */
package unnamed

import java.util.concurrent.CancellationException

import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel

@ObsoleteCoroutinesApi
interface SubscribableChannel<E>: SendChannel<E> {
    /**
     * 打开订阅
     */
    fun openSubscription(): ReceiveChannel<E>

    /**
     * 取消订阅
     */
    fun cancel(cause: CancellationException? = null)

    /**
     * Hidden from source callers, so cancel calls resolve to the CancellationException overload.
     */
    @Deprecated(level = DeprecationLevel.HIDDEN, message = "Binary compatibility only")
    fun cancel(cause: Throwable? = null): Boolean
}
