/*
 * Clause interface whose registerSelectClause2 takes a select instance, a parameter of type P and
 * a suspending block that receives a Q and yields the result R.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.InternalCoroutinesApi;
import org.jetbrains.annotations.NotNull;


public interface SelectInstance<P, Q> {
    /**
     * Registers this clause in the given select instance.
     */
    @InternalCoroutinesApi
    <R> void registerSelectClause2(@NotNull SelectInstance2<? super R> selectInstance, P p, @NotNull Function2<? super Q, ? super Continuation<? super R>, ? extends Object> function2);
}
