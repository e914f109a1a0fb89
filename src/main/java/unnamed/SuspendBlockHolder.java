package unnamed;

import kotlin.SinceKotlin;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

@ExperimentalApi
@SinceKotlin(version = "1.4")
public final class SuspendBlockHolder<T, R> {
    @unnamed.NotNull()
    public final Function3<BlockScope<T, R>, T, Continuation<? super R>, java.lang.Object> block;

    @unnamed.NotNull()
    public final Function3<BlockScope<T, R>, T, Continuation<? super R>, Object> getBlock$kotlin_stdlib() {
        return this.block;
    }

    /**
     * Takes a wildcard-typed function so callers can pass compatible variants.
     */
    public SuspendBlockHolder(
          @unnamed.NotNull() Function3<? super BlockScope<T, R>, ? super T, ? super Continuation<? super R>, ? extends java.lang.Object> block) {
        super();
        // The unchecked cast narrows the argument to the field's exact type, with no runtime
        // check.
        this.block = (Function3) block;
    }
}
