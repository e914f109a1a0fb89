package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.StateFlowImpl;
import org.jetbrains.annotations.NotNull;

public final class StateFlowKt {
    public static final Symbol NONE = new Symbol("NONE");
    public static final Symbol PENDING = new Symbol("PENDING");

    /**
     * Creates a {@link MutableStateValue} with the given initial value.
     */
    @NotNull
    public static final <T> MutableStateValue<T> MutableStateFlow(T value) {
        // Null is stored as the NULL surrogate, so the flow never holds a raw null.
        return new StateFlowImpl<>(value == null ? NullSurrogateKt.NULL : value);
    }

    /**
     * Returns the state flow itself when the requested buffering keeps only the latest value,
     * otherwise fuses it like a shared flow.
     */
    @NotNull
    public static final <T> Flow<T> fuseStateFlow(@NotNull ValueHolder<? extends T> stateFlow,
            @NotNull CoroutineContext context, int capacity, @NotNull BufferOverflow onBufferOverflow) {
        // With assertions on, a capacity of -1 is rejected here.
        if (DebugKt.getASSERTIONS_ENABLED() && (capacity != -1 ? 1 : 0) == 0) {
            throw new AssertionError();
        }
        // Capacity 0, 1 or -2 with DROP_OLDEST keeps only the latest value, which the state flow
        // already does, so it is returned unchanged.
        if ((capacity >= 0 && 1 >= capacity || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST) {
            return (Flow<T>) stateFlow;
        }
        return SharedFlowKt.fuseSharedFlow(stateFlow, context, capacity, onBufferOverflow);
    }

    /**
     * Modifies the {@link MutableStateValue} value atomically.
     */
    public static final void increment(@NotNull MutableStateValue<Integer> stateFlow, int delta) {
        // Compare-and-set retry loop. With value 5 and delta 2, 7 is written only if the value is
        // still 5; otherwise the loop re-reads. Int overflow wraps.
        int current;
        do {
            current = ((Number) stateFlow.getValue()).intValue();
        } while (!stateFlow.compareAndSet(current, current + delta));
    }

    public static void accessNone() {}

    public static void accessPending() {}
}
