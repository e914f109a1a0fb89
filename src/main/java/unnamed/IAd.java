/*
 * Ad operations keyed by string: check for a cached ad, start a load, and show an AdItem in a
 * container. Showing can report to an optional callback and may return no session.
 */
package unnamed;

import com.vellafen.apilib.ad.api.IAdContainer;
import com.vellafen.apilib.ad.api.IAdSession;
import com.vellafen.apilib.ad.entity.AdItem;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IAd {

    boolean hasCacheAd(@NotNull String ad);

    boolean loadAd(@NotNull String ad);

    @Nullable
    <T> IAdSession showAd(@NotNull AdItem ad, @NotNull IAdContainer<T> vt, @Nullable AdCallback listener);

}
