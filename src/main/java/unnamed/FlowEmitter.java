/*
 * Java view of a suspending emit: it takes a value plus the Kotlin continuation and returns a
 * nullable Object.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FlowEmitter<T> {
    @Nullable
    Object emit(T t, @NotNull Continuation<? super Unit> continuation);
}
