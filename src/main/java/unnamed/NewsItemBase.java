package unnamed;

import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A news entry as the feed list shows it: texts, media, and where a tap opens it.
 */
public abstract class NewsItemBase extends Feed {

    public NewsItemBase(@NotNull String id) {
        super(id);
    }

    @NotNull
    public abstract CharSequence getTitle();

    @NotNull
    public abstract CharSequence getContent();

    @NotNull
    public abstract CharSequence getFrom();

    @NotNull
    public abstract CharSequence getDate();

    @NotNull
    public abstract List<? extends MediaItem> getMeidas();

    @NotNull
    public abstract String getExtJs();

    @NotNull
    public abstract String getExtType();

    @NotNull
    public abstract String getOutsideUrl();

    /**
     * Called when the entry's view comes on screen.
     */
    public void onFeedExposed(@Nullable Object obj) {
    }
}
