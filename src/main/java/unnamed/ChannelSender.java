/*
 * Sender side of a channel handoff, declaring tryResumeReceive with a nullable Symbol result,
 * completeResumeReceive for a value, and a non-null offer result.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ChannelSender<E> {

    @Nullable
    public Symbol tryResumeReceive(E value, @Nullable SelectSupport.TrySelectDesc idempotent);

    public void completeResumeReceive(E value);

    @NotNull
    public Object getOfferResult();

}
