/*
 * FlowEmitter that fails on any emit by throwing its stored throwable, checked or not, so
 * collecting into it stops at the first value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class ThrowingCollector implements FlowEmitter<Object> {
    public final Throwable throwable;

    public ThrowingCollector(@NotNull Throwable th) {
        this.throwable = th;
    }

    @Override
    @Nullable
    public Object emit(@Nullable Object obj, @NotNull Continuation<? super Unit> continuation) {
        // The helper throws before it returns, and putting throw in front of the call ends this
        // path without a return; T is inferred as RuntimeException, so a checked throwable passes
        // through undeclared.
        throw ThrowingCollector.<RuntimeException>sneakyThrow(this.throwable);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
