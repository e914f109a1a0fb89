package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Implemented by objects that expose the coroutine context they run in.
 */
public interface CoroutineContextHolder2 {
   @NotNull
   CoroutineContext getCoroutineContext();
}
