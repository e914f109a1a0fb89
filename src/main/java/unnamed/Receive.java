/*
 * Abstract channel receiver that reports every offer to it as successful and, by default,
 * registers no cancellation handler for a delivered element. Subclasses must handle the channel
 * being closed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Base class for a waiting receiver.
 */
public abstract class Receive<E> extends SelectSupport implements ChannelSender<E> {

	@Nullable
	public Function1<Throwable, Unit> resumeOnCancellationFun(E element) {
		return null;
	}

	@Override
	@NotNull
	public Symbol getOfferResult() {
		return OfferResults.OFFER_SUCCESS;
	}

	public abstract void resumeReceiveClosed(@NotNull Closed<?> closed);
}
