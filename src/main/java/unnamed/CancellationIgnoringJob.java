package unnamed;

public final class CancellationIgnoringJob extends SupervisedJob {
    public CancellationIgnoringJob(@Nullable2 ParentJob parent) {
        super(parent);
    }

    /**
     * Returning false means a failed child does not cancel this job or its other children.
     */
    @Override
    public boolean childCancelled(@NonNull2 Throwable cause) {
        return false;
    }
}
