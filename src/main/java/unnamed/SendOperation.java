/*
 * Abstract pending send for select-aware channel code: subclasses try to resume the sender,
 * complete that resume, handle a closed channel and expose a poll result.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class SendOperation extends SelectSupport {
	public void undeliveredElement() {
	}

	@Nullable
	public abstract ResumeToken tryResumeSend(@Nullable SelectSupport.TrySelectDesc selectDesc);

	public abstract void completeResumeSend();

	public abstract void resumeSendClosed(@NotNull Closed<?> closed);

	@Nullable
	public abstract Object getPollResult();
}
