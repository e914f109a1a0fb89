/*
 * Wraps a context and a continuation in a ResumableContinuation whose childCancelled hook always
 * returns false, so child failures are handled in supervisor style.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.NotNull;


public final class NoChildCancelCoroutine<T> extends ResumableContinuation<T> {

  public NoChildCancelCoroutine(@NotNull CoroutineContext coroutineContext, @NotNull Continuation<? super T> continuation) {
    super(coroutineContext, continuation);
  }

  // A failing child never cancels this coroutine.
  @Override // unnamed.ResumableContinuation
  public boolean childCancelled(@NotNull Throwable cause) {
    return false;
  }
}
