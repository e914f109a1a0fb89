/*
 * Starts coroutines through their interceptor with cancellable resumption. Any exception thrown
 * while creating or first resuming them goes to the completion continuation as a failure.
 */
package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

/**
 * Catches every Throwable from block and resumes completion with it, so a start failure ends that
 * coroutine instead of reaching the caller.
 */
public inline fun runSafely(completion: Continuation<*>, block: () -> Unit) {
  try {
    block()
  } catch (e: Throwable) {
    completion.resumeWith(Result.failure(e))
  }
}
@InternalCoroutinesApi
public fun <T> (suspend () -> T).startCoroutineCancellable(completion: Continuation<T>) {
    runSafely(completion) {
      createCoroutineUnintercepted(completion).intercepted().resumeCancellableWith(Result.success(Unit))
    }
}

public fun <R, T> (suspend R.() -> T).startCoroutineCancellable(
  receiver: R,
  completion: Continuation<T>,
  onCancellation: ((cause: Throwable) -> Unit)? = null
) {
    runSafely(completion) {
      createCoroutineUnintercepted(receiver, completion)
        .intercepted()
        .resumeCancellableWith(Result.success(Unit), onCancellation)
    }
}

public fun Continuation<Unit>.startCoroutineCancellable(completion: Continuation<*>) {
    runSafely(completion) {
      intercepted().resumeCancellableWith(Result.success(Unit))
    }
}
