/*
 * Coroutine scope that wraps one fixed CoroutineContext, returns it from getCoroutineContext and
 * prints it inside toString.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.NotNull;

public final class ContextScope implements CoroutineContextHolder2 {

    @NotNull
    public final CoroutineContext context;



    public ContextScope(@NotNull CoroutineContext context) {

        super();

        this.context = context;

    }



    @Override
    @NotNull
    public CoroutineContext getCoroutineContext() {

        return this.context;

    }



    @Override
    @NotNull
    public String toString() {

        return "CoroutineScope(coroutineContext=" + getCoroutineContext() + ')';

    }

}
