package unnamed;

public interface ChannelSender<E> {

    /**
     * The handoff is split into two calls, and both are given the element value.
     */
    @Nullable2
    public Symbol tryResumeReceive(E value, @Nullable2 SelectSupport.TrySelectDesc idempotent);

    public void completeResumeReceive(E value);

    @NotNull
    public Object getOfferResult();

}
