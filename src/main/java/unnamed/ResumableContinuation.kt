/*
 * Wraps the caller's continuation uCont and passes each result or state through recoverResult
 * before resuming it. Resumption is either direct or via its interceptor. It also exposes uCont as
 * the caller stack frame and the context's Job as parent.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted

@PublishedApi
internal open class ResumableContinuation<in T>(
    context: CoroutineContext,
    uCont: Continuation<T>
) : AbstractContinuation<T>(context, true), CoroutineStackFrame {
    @FieldMarker
    val uCont: Continuation<T> = uCont

    override fun resumeWithResult(result: Any?) {
        uCont.resumeWith(recoverResult(result, uCont))
    }

    /**
     * intercepted() routes the resume through the context's interceptor rather than resuming uCont
     * on the current thread.
     */
    override fun resumeCancellable(state: Any?) {
        uCont.intercepted().resumeCancellableWith(recoverResult(state, uCont))
    }

    override val callerFrame: CoroutineStackFrame?
        get() = uCont as? CoroutineStackFrame

    override fun getStackTraceElement(): StackTraceElement? = null

    override val isCancellable: Boolean get() = true

    /**
     * Null when the context holds no Job element.
     */
    internal val parent: Job? get() = context[Job]

}
