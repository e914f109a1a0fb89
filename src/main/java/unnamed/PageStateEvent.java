package unnamed;

import com.dravarex.ads.kuaishou.PageState;
import com.kwad.sdk.export.model.ContentItem;
import org.jetbrains.annotations.NotNull;

/**
 * A page callback of the Kuaishou content page: the item shown and the page's new state.
 */
public final class PageStateEvent extends ContentEvent {

    public PageStateEvent(@NotNull ContentItem item, @NotNull PageState state) {
        super(item, state);
    }
}
