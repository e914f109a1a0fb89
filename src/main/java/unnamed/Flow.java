/*
 * Asynchronous source of T values read through collect, which takes a collector and a Continuation
 * and may return a suspension marker instead of finishing.
 */
package unnamed;

import kotlinx.coroutines.InternalCoroutinesApi;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public interface Flow<T> {
    @InternalCoroutinesApi
    @Nullable
    Object collect(@NotNull FlowEmitter<? super T> collector, @NotNull Continuation<? super Unit> continuation);
}
