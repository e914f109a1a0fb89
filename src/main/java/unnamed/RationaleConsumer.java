/*
 * Rx consumer for the rationale query: it rejects a null emission with NullPointerException and
 * hands the Boolean to the Kotlin callback unchanged.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RationaleConsumer<T>
implements Consumer<Boolean> {
    public final Function1 block;

    @Override
    public final void accept(Boolean shouldShow) {
        Function1 function1 = this.block;
        Intrinsics.checkNotNullExpressionValue(shouldShow, "it");
        function1.invoke(shouldShow);
    }

    public RationaleConsumer(Function1 block) {
        this.block = block;
    }
}
