package unnamed;

import android.widget.SeekBar;

public abstract class SeekBarWrapper {
    /**
     * Implementations must return a non-null SeekBar.
     */
    @NotNull2
    public abstract SeekBar getView();
}
