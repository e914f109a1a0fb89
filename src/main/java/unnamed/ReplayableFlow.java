/*
 * A Flow that also exposes its replay cache as a list of values.
 */
package unnamed;

import java.util.List;
import org.jetbrains.annotations.NotNull;

public interface ReplayableFlow<T> extends Flow<T> {
    @NotNull
    List<T> getReplayCache();
}
