/*
 * Reports a possibly null NodeList and whether the source is active.
 */
package unnamed;

import kotlinx.coroutines.NodeList;
import org.jetbrains.annotations.Nullable;

public interface ActiveListSource {

    @Nullable
    NodeList getList();

    boolean isActive();
}
