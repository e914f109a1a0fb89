/*
 * Deferred coroutine that starts lazily. The constructor only wraps the block in an unintercepted
 * continuation, and nothing runs until R is called. R starts it cancellably, so a cancellation
 * that comes before the start skips the body.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.DeferredCoroutine;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;

public final class AsyncCoroutine<T> extends DeferredCoroutine<T> {
   public final Continuation<Unit> continuation;

   @Override
   public void R() {
      CoroutineStartKt.startCoroutineCancellable(this.continuation, this);
   }

   public AsyncCoroutine(@NotNull CoroutineContext parentContext, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) {
      // false creates the coroutine as not yet active, which is what defers the start to R.
      super(parentContext, false);
      // The coroutine serves as both the block's receiver scope and its completion, so the block's
      // result completes this Deferred.
      this.continuation = IntrinsicsKt.createCoroutineUnintercepted(block, this, this);
   }
}
