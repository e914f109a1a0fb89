/*
 * A job whose children's failures never cancel it.
 */
package unnamed;

import kotlinx.coroutines.Job;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CancellationIgnoringJob extends SupervisedJob {
    public CancellationIgnoringJob(@Nullable Job parent) {
        super(parent);
    }

    @Override
    public boolean childCancelled(@NotNull Throwable cause) {
        return false;
    }
}
