package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@InternalApiMarker
public interface SelectInstance2<R> {
    void disposeOnSelect(@NotNull SelectDisposable selectDisposable);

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
