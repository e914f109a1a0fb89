package unnamed;

import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.NotNull;

@ComposeMarker
public interface CoroutineContextInjector {
    /**
     * Generic per call, so one injector serves sources of any element type.
     */
    @NotNull
    <T> Subscribable<T> injectCoroutineContext(
            @NotNull Subscribable<T> source,
            @NotNull CoroutineContext coroutineContext);
}
