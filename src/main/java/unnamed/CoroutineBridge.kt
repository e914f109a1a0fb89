/*
 * Wraps kotlinx coroutine builders as top-level functions that take scope, context and start mode
 * as plain arguments. invoke and invokeWithDispatcher are identical: each suspends the caller
 * while block runs on the given dispatcher.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

suspend fun <T> invokeWithDispatcher(
    dispatcher: CoroutineDispatcher,
    block: suspend CoroutineScope.() -> T
): T = withContext(dispatcher, block)

fun <T> async(
    scope: CoroutineScope,
    context: CoroutineContext,
    start: CoroutineStart,
    block: suspend CoroutineScope.() -> T
): Deferred<T> = scope.async(context, start, block)

fun launch(
    scope: CoroutineScope,
    context: CoroutineContext,
    start: CoroutineStart,
    block: suspend CoroutineScope.() -> Unit
): Job = scope.launch(context, start, block)

/**
 * Same behaviour as invokeWithDispatcher, under a shorter name.
 */
suspend fun <T> invoke(
    dispatcher: CoroutineDispatcher,
    block: suspend CoroutineScope.() -> T
): T = withContext(dispatcher, block)

/**
 * Blocks the calling thread until block finishes.
 */
@Throws(InterruptedException::class)
fun <T> runBlocking(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> T
): T = kotlinx.coroutines.runBlocking(context, block)

/**
 * The fully qualified name is required, since the bare name would resolve to this function and
 * recurse forever.
 */
suspend fun <T> withContext(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> T
): T = kotlinx.coroutines.withContext(context, block)
