/*
 * Adapts an XYXItem to FeedItem by forwarding each accessor to the wrapped item. Each String
 * getter passes the item's value through a non-null check, so a null field fails at the getter
 * call instead of later in feed code.
 */
package unnamed;

import com.vimedia.core.kinetic.config.XYXItem;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class XYXItemAdapter implements FeedItem {

    @NotNull
    public final XYXItem item;

    public XYXItemAdapter(@NotNull XYXItem item) {
        // Rejects a null item at construction, so every getter can dereference it.
        Intrinsics.checkNotNullParameter(item, "item");
        this.item = item;
    }

    @Override
    public int getType() {
        return this.item.getType();
    }

    @Override
    @NotNull
    public String getDesc() {
        String desc = this.item.getDesc();
        // On failure the exception message names the source expression, so a null field is easy to
        // identify.
        Intrinsics.checkNotNullExpressionValue(desc, "item.desc");
        return desc;
    }

    @Override
    @NotNull
    public String getIcon() {
        String icon = this.item.getIcon();
        Intrinsics.checkNotNullExpressionValue(icon, "item.icon");
        return icon;
    }

    @Override
    @NotNull
    public String getImage() {
        String image = this.item.getImage();
        Intrinsics.checkNotNullExpressionValue(image, "item.image");
        return image;
    }

    @NotNull
    public final XYXItem getItem() {
        // Returns the same instance that was passed to the constructor, not a copy.
        return this.item;
    }

    @Override
    @NotNull
    public String getOpen() {
        String open = this.item.getOpen();
        Intrinsics.checkNotNullExpressionValue(open, "item.open");
        // Same check as the other String getters; a null open value throws here.
        return open;
    }

    @Override
    @NotNull
    public String getTitle() {
        String title = this.item.getTitle();
        Intrinsics.checkNotNullExpressionValue(title, "item.title");
        return title;
    }
}
