/*
 * Two flow guard helpers: one rejects a negative index, and one lets an AbortFlowException escape
 * only when it belongs to a different emitter.
 */
package unnamed;

import kotlin.PublishedApi;
import kotlinx.coroutines.flow.internal.AbortFlowException;
import org.jetbrains.annotations.NotNull;

public final class FlowUtilsKt2 {
  @PublishedApi
  public static final int checkIndexOverflow(int index) {
    // A counter that wraps past Integer.MAX_VALUE turns negative (for example, MAX_VALUE + 1 =
    // MIN_VALUE), and that value throws here.
    if (index >= 0) return index;
    throw new ArithmeticException("Index overflow has happened");
  }

  public static final void checkOwnership(@NotNull AbortFlowException $this$checkOwnership, @NotNull FlowEmitter<?> owner) {
    // Returns when the owner matches, so the owning flow absorbs its own abort; an exception with
    // any other owner is rethrown.
    if (!($this$checkOwnership.getOwner() != owner)) return;
    throw $this$checkOwnership;
  }
}
