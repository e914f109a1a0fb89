/*
 * Supplies a LiveData of TabBadge values for observers to watch.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import org.jetbrains.annotations.NotNull;

public interface BadgeSource {
    @NotNull
    LiveData<TabBadge> getBadgeLiveData();
}
