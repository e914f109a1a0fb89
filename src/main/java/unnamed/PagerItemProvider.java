/*
 * Contract for supplying the list of PagerItem objects for a given Android Context.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import org.jetbrains.annotations.NotNull;

public interface PagerItemProvider {
    @NotNull
    public List<PagerItem> getPagerItems(@NotNull Context context);
}
