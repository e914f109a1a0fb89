/*
 * Contract for a coroutine select in progress, marked as internal coroutine API. Callers try to
 * win the selection with trySelect, trySelectOther or an atomic operation, check isSelected,
 * register handles to dispose on selection, and resume the completion with an exception when
 * needed.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.InternalCoroutinesApi;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@InternalCoroutinesApi
public interface SelectInstance2<R> {
    void disposeOnSelect(@NotNull DisposableHandle selectDisposable);

    @NotNull
    CoroutineContinuation<R> getCompletion();

    boolean isSelected();

    @Nullable
    Object performAtomicTrySelect(@NotNull AtomicOperation atomicOp);

    void resumeSelectWithException(@NotNull Throwable th);

    boolean trySelect();

    @Nullable
    Object trySelectOther(@Nullable SelectSupport.TrySelectDesc trySelectDesc);
}
