/*
 * Wraps a completion handler so that it runs at most once, however often invoke is called. The
 * first caller to flip _invoked from 0 to 1 runs the handler, and every later call does nothing.
 */
package unnamed;

import kotlinx.coroutines.JobCancellingNode;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InvokeOnceHandler extends JobCancellingNode {
    public final Function1<Throwable, Unit> handler;
    /**
     * Must stay a volatile int named _invoked, since invokedUpdater finds it by that name.
     */
    public volatile int _invoked = 0;
    public static final AtomicIntegerFieldUpdater invokedUpdater =
            AtomicIntegerFieldUpdater.newUpdater(
                    InvokeOnceHandler.class,
                    "_invoked"
            );

    public InvokeOnceHandler(
            @NotNull Function1<? super Throwable, Unit> handler
    ) {
        this.handler = (Function1<Throwable, Unit>) handler;
    }

    @Override
    public void invoke(@Nullable Throwable cause) {
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            this.handler.invoke(cause);
        }
    }

    @Override
    public Object invoke(Object input) {
        this.invoke(((Throwable) input));
        return Unit.INSTANCE;
    }
}
