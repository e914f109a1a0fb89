package unnamed;

@InternalApiMarker
public interface SelectInstance2<R> {
    void disposeOnSelect(@NotNull2 SelectDisposable selectDisposable);

    @NotNull2
    CoroutineContinuation<R> getCompletion();

    boolean isSelected();

    @Nullable2
    Object performAtomicTrySelect(@NotNull2 AtomicOperation atomicOp);

    void resumeSelectWithException(@NotNull2 Throwable th);

    boolean trySelect();

    @Nullable2
    Object trySelectOther(@Nullable2 SelectSupport.TrySelectDesc trySelectDesc);
}
