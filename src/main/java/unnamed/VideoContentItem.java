/*
 * Content event that wraps a content item and carries its video state; the superclass receives the
 * item with null as its second argument.
 */
package unnamed;

import com.kwad.sdk.export.model.ContentItem;
import com.dravarex.ads.kuaishou.VideoState;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class VideoContentItem extends ContentEvent {
    @NotNull
    public final VideoState state;

    public VideoContentItem(@NotNull ContentItem obj, @NotNull VideoState state) {
        super(obj, null);
        // These checks run after super, which Java requires to come first.
        Intrinsics.checkNotNullParameter(obj, "obj");
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }

    @NotNull
    public final VideoState getState() {
        return state;
    }
}
