/*
 * Adapts a no-argument function to the RxCache builder interface: each build call invokes the
 * stored function again and casts its result to an Observable.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

public final class BuilderImpl implements  RxCache.Builder {

    public final Function0 block;

    public BuilderImpl(Function0 block) {
        this.block = block;
    }

    @Override
    @NotNull
    public Observable build() {
        // If the function returns a non-Observable value, the cast throws ClassCastException.
        return (Observable) this.block.invoke();
    }
}
