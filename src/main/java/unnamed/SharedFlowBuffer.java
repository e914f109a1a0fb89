/*
 * Holds the settings for buffering an upstream flow: extra buffer capacity, overflow handling and
 * the coroutine context, all fixed at construction.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import org.jetbrains.annotations.NotNull;

public final class SharedFlowBuffer<T> {
    @NotNull
    @FieldMarker
    public final Flow<T> upstream;
    @FieldMarker
    public final int extraBufferCapacity;
    @NotNull
    @FieldMarker
    public final BufferOverflow onBufferOverflow;
    @NotNull
    @FieldMarker
    public final CoroutineContext context;

    public SharedFlowBuffer(@NotNull Flow<? extends T> upstream, int extraBufferCapacity, @NotNull BufferOverflow onBufferOverflow, @NotNull CoroutineContext context) {
        // The upstream's element type is widened from ? extends T to T with an unchecked cast.
        this.upstream = (Flow<T>) upstream;
        this.extraBufferCapacity = extraBufferCapacity;
        this.onBufferOverflow = onBufferOverflow;
        this.context = context;
    }
}
