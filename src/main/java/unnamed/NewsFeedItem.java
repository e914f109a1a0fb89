/*
 * Adapts a NewsArticle to NewsItemBase. The constructor converts the article's image URLs into
 * UrlImageItem media once, and getMeidas returns that stored list. The other getters read straight
 * from raw and turn a null js, type or URL into an empty string.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;


public final class NewsFeedItem extends NewsItemBase {
    @NotNull
    public final List<MediaItem> medias;
    @NotNull
    public final NewsArticle raw;

    public NewsFeedItem(@NotNull String id, @NotNull NewsArticle raw) {
        super(id);
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(raw, "raw");
        this.raw = raw;
        List<MediaItem> arrayList;
        Iterable iterable = raw.getImages();
        if (iterable != null) {
            // collectionSizeOrDefault sizes the list from the collection's size, or uses 10 for a
            // plain Iterable; for example, three URLs give capacity 3 and three UrlImageItems in
            // the same order.
            arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                // Each element is cast to String, so a non-String entry throws ClassCastException
                // here.
                arrayList.add(new UrlImageItem((String) it.next()));
            }
        } else {
            // A null image list gives an empty list rather than null, so getMeidas never returns
            // null.
            arrayList = CollectionsKt.emptyList();
        }
        this.medias = arrayList;
    }

    @NotNull
    public final NewsArticle getRaw() {
        return this.raw;
    }

    @Override
    @NotNull
    public String getExtJs() {
        String js = this.raw.getJs();
        return js != null ? js : "";
    }

    @Override
    @NotNull
    public String getExtType() {
        String cType = this.raw.getCType();
        return cType != null ? cType : "";
    }

    @Override
    @NotNull
    public String getOutsideUrl() {
        String url = this.raw.getUrl();
        return url != null ? url : "";
    }

    @Override
    @NotNull
    public CharSequence getContent() {
        // Content and title both return the article title.
        return this.raw.getTitle();
    }

    @Override
    @NotNull
    public CharSequence getDate() {
        return this.raw.getDate();
    }

    @Override
    @NotNull
    public CharSequence getFrom() {
        return this.raw.getFrom();
    }

    @Override
    @NotNull
    public List<MediaItem> getMeidas() {
        return this.medias;
    }

    @Override
    @NotNull
    public CharSequence getTitle() {
        return this.raw.getTitle();
    }
}
