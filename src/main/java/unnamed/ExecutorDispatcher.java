/*
 * Coroutine dispatcher that runs work on the supplied Executor, returned through getExecutor.
 */
package unnamed;

import java.util.concurrent.Executor;

import kotlinx.coroutines.ExecutorCoroutineDispatcherBase;
import org.jetbrains.annotations.NotNull;


public final class ExecutorDispatcher extends ExecutorCoroutineDispatcherBase {
    @NotNull
    public final Executor executor;

    @Override
    @NotNull
    public Executor getExecutor() {
        return executor;
    }

    public ExecutorDispatcher(@NotNull Executor executor) {
        this.executor = executor;
        // Runs only after the field is set, so any use of getExecutor during this setup sees the
        // supplied executor rather than null.
        initFutureCancellation$kotlinx_coroutines_core();
    }
}
