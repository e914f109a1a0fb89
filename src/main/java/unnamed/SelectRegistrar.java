/*
 * Contract for a source that registers a one-value select clause: given a select instance and a
 * suspending block that takes a value of type Q, it registers that block.
 */
package unnamed;

import kotlinx.coroutines.InternalCoroutinesApi;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;

public interface SelectRegistrar<Q> {
    @InternalCoroutinesApi
    <R> void registerSelectClause1(@NotNull SelectInstance2<? super R> instance, @NotNull BinaryLambda<? super Q, ? super Continuation<? super R>, ? extends Object> binaryLambda);
}
