/*
 * Declares one accessor that returns a non-null coroutine context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.NotNull;

public interface CoroutineContextHolder2 {
   @NotNull
   CoroutineContext getCoroutineContext();
}
