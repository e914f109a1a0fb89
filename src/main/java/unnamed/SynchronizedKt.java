/*
 * Runs a Function0 while holding obj's monitor and returns its result; an exception thrown by the
 * block propagates after the lock is released.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.InlineMarker;
import kotlinx.coroutines.InternalCoroutinesApi;
import org.jetbrains.annotations.NotNull;


public final class SynchronizedKt {
    @InternalCoroutinesApi
    public static final <T> T synchronizedBlock(@NotNull Object obj, @NotNull Function0<? extends T> function0) {
        T t;
        synchronized(obj) {
            try {
                t = (T)function0.invoke();
            }
            catch(Throwable th) {
                // The InlineMarker calls have no runtime effect; the throwable is rethrown
                // unchanged.
                InlineMarker.finallyStart(1);
                InlineMarker.finallyEnd(1);
                throw th;
            }
        }

        InlineMarker.finallyStart(1);
        InlineMarker.finallyEnd(1);
        return t;
    }
}
