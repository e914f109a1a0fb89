package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Supplies the pager items built with the given context. Never returns null.
 */
public interface PagerItemProvider {
    @NotNull
    public List<PagerItem> getPagerItems(@NotNull Context context);
}
