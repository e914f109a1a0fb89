package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An event of a content page: the content item it is about, and what happened to it (null when a
 * subclass keeps that itself).
 */
public class ContentEvent {
    @NotNull
    public final Object obj;
    @Nullable
    public final Object state;

    public ContentEvent(@NotNull Object obj, @Nullable Object state) {
        this.obj = obj;
        this.state = state;
    }
}
