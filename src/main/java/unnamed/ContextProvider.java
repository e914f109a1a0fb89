/*
 * Contract for any object that can hand out a non-null Context.
 */
package unnamed;

import android.content.Context;
import org.jetbrains.annotations.NotNull;

public interface ContextProvider {
    @NotNull
    Context getContext();
}
