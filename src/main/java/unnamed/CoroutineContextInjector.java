/*
 * One hook that returns a Publisher of the same element type for a given source Publisher and
 * coroutine context.
 */
package unnamed;

import org.reactivestreams.Publisher;
import kotlinx.coroutines.InternalCoroutinesApi;
import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.NotNull;

@InternalCoroutinesApi
public interface CoroutineContextInjector {
    @NotNull
    <T> Publisher<T> injectCoroutineContext(
            @NotNull Publisher<T> source,
            @NotNull CoroutineContext coroutineContext);
}
