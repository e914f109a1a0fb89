/*
 * Abstract base whose subclasses expose the AdapterView they wrap through getView.
 */
package unnamed;

import android.widget.AdapterView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public abstract class AdapterViewHolder {
    @NotNull
    public abstract AdapterView<?> getView();

    public AdapterViewHolder() {
    }

    /**
     * The marker is ignored; this constructor only chains to the no-argument one.
     */
    public AdapterViewHolder(DefaultConstructorMarker marker) {
        this();
    }
}
