/*
 * Media item holding a mutable image URL. bindView loads that URL with Glide into the given view
 * when it is an ImageView, cross-fading with a shared factory and showing a solid colour
 * placeholder while loading. Any other view type is left untouched.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class UrlImageItem extends MediaItem {
    @NotNull
    public String url;

    public UrlImageItem(@NotNull String url) {
        super(null);
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @NotNull
    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.url = str;
    }

    @Override // unnamed.MediaItem
    public void bindView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The instanceof test yields null for any view that is not an ImageView, which makes
        // binding it a silent no-op.
        ImageView imageView = (ImageView) (!(view instanceof ImageView) ? null : view);
        if (imageView != null) {
            // Glide.with(imageView) ties the request to that view's lifecycle, and into() cancels
            // any earlier load on the same ImageView.
            RequestBuilder<Drawable> load = Glide.with(imageView).load(this.url);
            Intrinsics.checkNotNullExpressionValue(load, "image.withGlide()\n            .load(url)");
            load.transition(DrawableTransitionOptions.withCrossFade(GlideCrossFades.getCrossFadeFactory())).placeholder(new ColorDrawable((int) 4294111986L)).into(imageView);
        }
    }
}
