package unnamed;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import org.jetbrains.annotations.NotNull;

/**
 * The cross-fade images use when they replace their placeholder.
 */
public final class GlideCrossFades {
    private static final DrawableCrossFadeFactory crossFadeFactory =
            new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();

    private GlideCrossFades() {
    }

    @NotNull
    public static DrawableCrossFadeFactory getCrossFadeFactory() {
        return crossFadeFactory;
    }
}
