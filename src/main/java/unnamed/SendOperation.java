package unnamed;

/**
 * A pending channel send. undeliveredElement does nothing unless a subclass overrides it.
 */
public abstract class SendOperation extends SelectSupport {
	public void undeliveredElement() {
	}

	@Nullable2
	public abstract ResumeToken tryResumeSend(@Nullable2 SelectSupport.TrySelectDesc selectDesc);

	public abstract void completeResumeSend();

	public abstract void resumeSendClosed(@NotNull Closed<?> closed);

	@Nullable2
	public abstract Object getPollResult();
}
