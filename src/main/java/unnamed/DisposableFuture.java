/*
 * Adapts a Future to a coroutine DisposableHandle, so disposing the handle cancels the future.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;
import java.util.concurrent.Future;
import org.jetbrains.annotations.NotNull;

public final class DisposableFuture implements DisposableHandle {
    public final Future<?> future;

    public DisposableFuture(@NotNull Future<?> future) {
        this.future = future;
    }

    @Override
    public void dispose() {
        // Passing false means a task that is already running is not interrupted; only a pending
        // run is prevented.
        this.future.cancel(false);
    }

    @Override
    @NotNull
    public String toString() {
        return "DisposableFutureHandle[" + this.future + ']';
    }
}
