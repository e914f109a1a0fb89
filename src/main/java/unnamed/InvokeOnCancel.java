/*
 * Adapts a Throwable callback to the base type. The generic invoke casts its argument and
 * delegates, and both overloads pass the cause, which may be null, straight to the handler.
 * toString shows the handler's class name and this object's hex address.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 协程取消回调
 *
 */
public final class InvokeOnCancel extends CoroutineDispatcherBase {
    public final Function1<Throwable, Unit> handler;

    public InvokeOnCancel(@NotNull Function1<? super Throwable, Unit> handler) {
        super();
        this.handler = (Function1<Throwable, Unit>) handler;
    }

    @Override
    public Object invoke(Object o) {
        // A non-Throwable argument fails here with ClassCastException, and null passes through
        // unchanged.
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    @Override
    public void invoke(@Nullable Throwable t) {
        handler.invoke(t);
    }

    @Override
    @NotNull
    public String toString() {
        return "InvokeOnCancel[" + DebugStrings.getClassSimpleName(handler) + '@' + DebugStrings.getHexAddress(this) + ']';
    }
}
