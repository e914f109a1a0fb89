package unnamed;

/**
 * Java view of a Kotlin suspend function: emit takes the continuation and may return the
 * suspension marker instead of finishing at once.
 */
public interface FlowEmitter<T> {
    @Nullable
    Object emit(T t, @NotNull Continuation<? super Unit> continuation);
}
