package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AdManager2 {

    boolean hasCacheAd(@NotNull String ad);

    boolean loadAd(@NotNull String ad);

    /**
     * The returned handle and the listener may both be null.
     */
    @Nullable
    <T> AdShowHandle showAd(@NotNull AdItem2 ad, @NotNull ViewTarget<T> vt, @Nullable Callback2 listener);

}
