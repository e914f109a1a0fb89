/*
 * Converts between Result values and a raw completion state. A CompletedExceptionally state
 * becomes a failure carrying its cause, and any other state becomes a success.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

fun <T> recoverResult(state: Any?, continuation: Continuation<T>): Result<T> {
    if (state is CompletedExceptionally) {
        val exception = state.cause
        // The cause is passed to StackTraceRecovery only when RECOVER_STACK_TRACES is set and the
        // continuation is a CoroutineStackFrame.
        return Result.failure(if (RECOVER_STACK_TRACES && continuation is CoroutineStackFrame) StackTraceRecovery.recoverStackTrace(exception, continuation) else exception)
    }
    // The cast is unchecked because T is erased, so a wrong type fails only where the value is
    // later used.
    @Suppress("UNCHECKED_CAST")
    return Result.success(state as T)
}

fun <T> Result<T>.toState(onCancellation: ((Throwable)->Unit)? = null): Any? {
    val exception = exceptionOrNull()
    return when {
        // With a handler, a success becomes CompletedWithCancellation(value, handler). A failure
        // drops the handler.
        exception == null -> onCancellation?.let { CompletedWithCancellation(getOrNull(), it) } ?: getOrNull()
        else -> CompletedExceptionally(exception)
    }
}

/**
 * Unlike the other overload, this attaches no cancellation handler and may run the cause through
 * stack-trace recovery against the caller.
 */
fun <T> Result<T>.toState(caller: CancellableContinuation<*>): Any? {
    val exception = exceptionOrNull()
    return when {
        exception != null -> CompletedExceptionally(
            if (RECOVER_STACK_TRACES && caller is CoroutineStackFrame) StackTraceRecovery.recoverStackTrace(exception, caller) else exception
        )
        else -> getOrNull()
    }
}
