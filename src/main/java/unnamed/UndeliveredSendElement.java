/*
 * A send element that also carries an onUndeliveredElement callback and runs it for its value when
 * the element is removed without delivery.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.channels.SendElement;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

public final class UndeliveredSendElement<E> extends SendElement<E> {
    public final @NotNull
    Function1<E, Unit> onUndeliveredElement;

    public UndeliveredSendElement(
            E pollResult,
            @NotNull CancellableContinuation<? super Unit> cont,
            @NotNull Function1<? super E, Unit> onUndeliveredElement
    ) {
        super(pollResult, cont);
        this.onUndeliveredElement = (Function1<E, Unit>) onUndeliveredElement;
    }

    @Override
    public boolean remove() {
        // When super.remove() reports the element was already removed, the callback is skipped, so
        // one element triggers it at most once through this path.
        if (!super.remove()) return false;
        this.undeliveredElement();
        return true;
    }

    @Override
    public void undeliveredElement() {
        // The callback receives the element's value and the sender continuation's context.
        OnUndeliveredElementKt.callUndeliveredElement(
                this.onUndeliveredElement,
                this.getPollResult(),
                this.cont.getContext()
        );
    }
}
