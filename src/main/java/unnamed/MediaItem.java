package unnamed;

import android.view.View;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A picture or video of a news entry, which binds itself into the view that shows it.
 */
public abstract class MediaItem {
    @Nullable
    public final Object raw;

    public MediaItem(@Nullable Object raw) {
        this.raw = raw;
    }

    @Nullable
    public final Object getRaw() {
        return this.raw;
    }

    public abstract void bindView(@NotNull View view);
}
