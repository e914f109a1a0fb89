/*
 * Tracks one collector's slot in a shared flow. The index holds the slot's position while the slot
 * is in use and -1 while it is free. allocateLocked claims the slot and freeLocked releases it.
 * Both methods run under the flow's lock.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmField;

import kotlinx.coroutines.DebugKt;
import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class SharedFlowSlot extends AbstractSharedFlowSlot<SharedFlowImpl<?>> {
  @Nullable
  @JvmField
  public Continuation<? super Unit> cont;
  @JvmField
  public long index = -1;

  @Override
  public boolean allocateLocked(@NotNull SharedFlowImpl<?> sharedFlowImpl) {
    // A non-negative index means the slot is already in use, so allocation fails.
    if (this.index >= 0) {
      return false;
    }
    this.index = sharedFlowImpl.updateNewCollectorIndexLocked$kotlinx_coroutines_core();
    return true;
  }

  @Override
  @NotNull
  public Continuation<Unit>[] freeLocked(@NotNull SharedFlowImpl<?> sharedFlowImpl) {
    if (DebugKt.getASSERTIONS_ENABLED() && !(this.index >= 0)) {
      throw new AssertionError();
    }
    // The index is read before it is reset so the flow can update its collector index and return
    // the continuations.
    long index = this.index;
    this.index = -1;
    // Clearing cont means the freed slot no longer refers to the suspended collector.
    this.cont = null;
    return sharedFlowImpl.updateCollectorIndexLocked$kotlinx_coroutines_core(index);
  }
}
