/*
 * Helpers for running flow collection in another coroutine context without dispatching. One wraps
 * a collector so its emissions run under a given context, one adapts any flow to a ChannelFlow,
 * and one runs a suspend block in a new context on the current thread.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.UndispatchedContextCollector
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.internal.updateThreadContext

internal fun <T> FlowCollector<T>.undispatchedCollectorContextLike(context: CoroutineContext): FlowCollector<T> {
    // Sending and no-op collectors are returned unwrapped
    return if (this !is SendingFlowCollector<T> && this !is NoOpFlowCollector<T>) {
        UndispatchedContextCollector(this, context)
    } else {
        this
    }
}

/**
 * A flow that is already a ChannelFlow is returned as is; any other flow is wrapped in
 * ChannelFlowOperatorImpl.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> Flow<T>.asChannelFlow(): ChannelFlow<T> =
    this as? ChannelFlow<T> ?: ChannelFlowOperatorImpl(this)

public suspend fun <T, V> withContextUndispatched(
    newContext: CoroutineContext,
    value: V,
    countOrElement: Any = threadContextElements(newContext), // can be either a count or the context
    block: suspend (V) -> T
): T = suspendCoroutineUninterceptedOrReturn { cont ->
    val oldValue = updateThreadContext(newContext, countOrElement)
    try {
        // The block starts in the caller's frame with newContext attached. If it suspends, this
        // returns COROUTINE_SUSPENDED and the continuation resumes cont later.
        block.startCoroutineUninterceptedOrReturn(value, UndispatchedContinuation(cont, newContext))
    } finally {
        // The thread context elements are restored whether the block returns, suspends or throws,
        // so the caller's thread never keeps newContext's values.
        restoreThreadContext(newContext, oldValue)
    }
}
