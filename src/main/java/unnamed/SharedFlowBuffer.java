package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Holds an upstream together with its extra buffer capacity, overflow behaviour and coroutine
 * context, all fixed at construction.
 */
public final class SharedFlowBuffer<T> {
    @NonNull2
    @FieldMarker
    public final FlowUpstream<T> upstream;
    @FieldMarker
    public final int extraBufferCapacity;
    @NonNull2
    @FieldMarker
    public final BufferOverflow onBufferOverflow;
    @NonNull2
    @FieldMarker
    public final CoroutineContext context;

    public SharedFlowBuffer(@NonNull2 FlowUpstream<? extends T> upstream, int extraBufferCapacity, @NonNull2 BufferOverflow onBufferOverflow, @NonNull2 CoroutineContext context) {
        // Unchecked cast: the upstream is only ever read, and what it yields is still a subtype of
        // T.
        this.upstream = (FlowUpstream<T>) upstream;
        this.extraBufferCapacity = extraBufferCapacity;
        this.onBufferOverflow = onBufferOverflow;
        this.context = context;
    }
}
