package unnamed;

import android.widget.ImageView;

import org.jetbrains.annotations.NotNull;

/**
 * The image loader ImageManager reaches through ARouter "/api/sdk/image" (GlideImageProvider).
 * A size is forced only when both are positive; a resource id of 0 means none.
 */
public interface ImageLoaderService {
    boolean show(@NotNull ImageView imageView, @NotNull Object content, boolean circleCrop, int placeholderResId, int errorResId, int overrideWidth, int overrideHeight);
}
