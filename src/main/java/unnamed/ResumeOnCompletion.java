/*
 * Completion handler that resumes a suspended continuation with the outcome of the job it is
 * attached to, read from that job's final state.
 */
package unnamed;

import kotlinx.coroutines.ChildHandleNode;
import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResumeOnCompletion<T> extends ChildHandleNode {
  @NotNull
  public final CancellableContinuation<T> continuation;

  public ResumeOnCompletion(@NotNull CancellableContinuation<? super T> continuation) {
    this.continuation = (CancellableContinuation<T>) continuation;
  }

  /**
   * Untyped entry point: casts the argument to Throwable, delegates to the typed invoke, and
   * returns Unit.
   */
  @Override
  public Object invoke(Object o) {
    invoke((Throwable) o);
    return Unit.INSTANCE;
  }

  @Override
  public void invoke(@Nullable Throwable cause) {
    // The outcome is read from getJob()'s state, not from cause. With assertions enabled, a state
    // that is still an ActiveListSource fails here.
    Object state = getJob().getState$kotlinx_coroutines_core();
    if (DebugConfig.getASSERTIONS_ENABLED() && !(!(state instanceof ActiveListSource))) {
      throw new AssertionError();
    }
    // An exceptional completion resumes the continuation with a failed Result carrying the stored
    // cause, so await rethrows it.
    if (state instanceof CompletedExceptionally) {
      // resume with the failure cause
      Continuation cont = continuation;
      Throwable exception = ((CompletedExceptionally) state).cause;
      Result.Companion companion = Result.Companion;
      cont.resumeWith(Result.constructor_impl(ResultKt.createFailure(exception)));
    } else {
      Continuation cont = continuation;
      // On normal completion, unboxState extracts the stored value, which is then delivered as a
      // successful Result.
      Object value = JobStates.unboxState(state);
      Result.Companion companion = Result.Companion;
      cont.resumeWith((Object) Result.constructor_impl(value));
    }
  }
}
