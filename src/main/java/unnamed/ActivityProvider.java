package unnamed;

import android.content.Context;
import org.jetbrains.annotations.NotNull;

/**
 * Gives the activity a feed or page works in, as its Context (com.dn.vi.app.base.app's
 * toActivityProvider builds one from a Fragment, an Activity or a Context).
 */
public interface ActivityProvider {
    @NotNull
    Context getContext();
}
