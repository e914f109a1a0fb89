/*
 * Base type that requires subclasses only to supply a non-null SeekBar through getView.
 */
package unnamed;

import android.widget.SeekBar;
import org.jetbrains.annotations.NotNull;

public abstract class SeekBarWrapper {
    @NotNull
    public abstract SeekBar getView();
}
