/*
 * Completion handler for a select clause. When it fires and wins the select through trySelect, it
 * asks the job to await completion and then resume the select with block.
 */
package unnamed;

import kotlinx.coroutines.CancelHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SelectInvokeHandler<T, R> extends CancelHandler {
    public final SelectInstance2<R> select;
    public final Function2<T, Continuation<? super R>, Object> block;

    public SelectInvokeHandler(
            @NotNull SelectInstance2<? super R> select,
            @NotNull Function2<? super T, ? super Continuation<? super R>, ?> block
    ) {
        this.select = (SelectInstance2<R>) select;
        this.block = (Function2<T, Continuation<? super R>, Object>) (Function2) block;
    }

    @Override
    public void invoke(@Nullable Throwable cause) {
        // If trySelect returns false, the select is already settled and this handler does nothing.
        if (this.select.trySelect()) {
            this.getJob().selectAwaitCompletion$kotlinx_coroutines_core(this.select, this.block);
        }
    }

    @Override
    public Object invoke(Object p1) {
        // Input that is not a Throwable fails the cast with a ClassCastException.
        this.invoke((Throwable) p1);
        return Unit.INSTANCE;
    }
}
