package unnamed;

import android.view.View;

/**
 * A tap on a guide's component view; returning true marks it handled, which closes the guide.
 */
public interface ComponentClickListener {
    boolean onClick(View view);
}
