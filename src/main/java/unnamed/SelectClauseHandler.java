/*
 * CancelHandler for a select clause. When invoked, it tries to win the select, and only if that
 * succeeds does it start the clause's block with the select's completion continuation.
 */
package unnamed;

import kotlinx.coroutines.CancelHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SelectClauseHandler<R> extends CancelHandler {
   public final SelectInstance2<R> clause;
   public final Function1<Continuation<? super R>, Object> block;

   public SelectClauseHandler(@NotNull SelectInstance2<? super R> clause, @NotNull Function1<? super Continuation<? super R>, ? extends Object> block) {
      super();
      this.clause = (SelectInstance2<R>) clause;
      this.block = (Function1<Continuation<? super R>, Object>) (Function1) block;
   }

   @Override
   public Object invoke(Object cause) {
      // Entry point for the erased Function1 signature; it casts to Throwable and returns Unit.
      this.invoke((Throwable) cause);
      return Unit.INSTANCE;
   }

   @Override
   public void invoke(@Nullable Throwable cause) {
      // If trySelect returns false, nothing is started. The cause argument is not used either way.
      if (this.clause.trySelect()) {
         CancellableKt.startCoroutineCancellable(this.block, this.clause.getCompletion());
      }

   }
}
