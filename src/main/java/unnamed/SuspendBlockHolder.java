/*
 * Holds the suspend block of a deep-recursive function, a three-argument function taking the
 * recursion scope, the current value and a continuation. The constructor takes a wildcard-typed
 * function and stores it through a raw cast into the exact type that getBlock returns.
 */
package unnamed;

import kotlin.ExperimentalStdlibApi;
import kotlin.DeepRecursiveScope;
import kotlin.SinceKotlin;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

@ExperimentalStdlibApi
@SinceKotlin(version = "1.4")
public final class SuspendBlockHolder<T, R> {
    @org.jetbrains.annotations.NotNull()
    public final Function3<DeepRecursiveScope<T, R>, T, Continuation<? super R>, java.lang.Object> block;

    /**
     * The $kotlin_stdlib suffix is the mangled name of a Kotlin internal member, so it is meant
     * only for the standard library module.
     */
    @org.jetbrains.annotations.NotNull()
    public final Function3<DeepRecursiveScope<T, R>, T, Continuation<? super R>, Object> getBlock$kotlin_stdlib() {
        return this.block;
    }

    public SuspendBlockHolder(
          @org.jetbrains.annotations.NotNull() Function3<? super DeepRecursiveScope<T, R>, ? super T, ? super Continuation<? super R>, ? extends java.lang.Object> block) {
        super();
        this.block = (Function3) block;
    }
}
