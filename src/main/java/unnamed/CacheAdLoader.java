/*
 * Ad loader that caches a loaded ad instead of showing it. When loading reports LOAD_SUCCESS,
 * callback calls startRender, which stores the current render wrapper in AdCacheManager under this
 * loader's AdData. It reports the lowest possible priority and takes its name from the AdData.
 * loadEnd runs the base handling and then calls loadEndCallback with false as its first argument.
 */
package unnamed;

import com.vellafen.apiimpllib.ad.cache.AdCacheManager;
import com.vellafen.apiimpllib.ad.load.AbstractAdLoad;
import com.vellafen.apilib.ad.entity.AdStatus;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class CacheAdLoader
extends AbstractAdLoad {
    public final AdData adData;
    @NotNull
    public static final Companion Companion;
    @NotNull
    public static final String TAG = "CacheAdLoad";

    static {
        Companion = new Companion(null);
    }

    @Override
    public int getPriority() {
        // Integer.MIN_VALUE is the smallest int, so any other loader's priority compares at least
        // as high.
        return Integer.MIN_VALUE;
    }

    @Override
    public void callback(@NotNull AdStatus adStatus, @NotNull String desc) {
        Intrinsics.checkNotNullParameter(adStatus, "adStatus");
        Intrinsics.checkNotNullParameter(desc, "desc");
        switch (adStatus) {
            // Only a successful load triggers caching; every other status is ignored.
            case LOAD_SUCCESS: {
                startRender();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public boolean startRender() {
        AdRenderWrap adRenderWrap = this.getMRender();
        // With no render wrapper, nothing is put into the cache and false is returned.
        if (adRenderWrap != null) {
            AdCacheManager.Companion.getInstance().put(this.getAdData(), adRenderWrap);
            return true;
        }
        return false;
    }

    @Override
    @NotNull
    public String getName() {
        return this.adData.getName();
    }

    @Override
    public void loadEnd(boolean isSuccess) {
        super.loadEnd(isSuccess);
        // The first flag is false whatever isSuccess was; the second tells whether this is a
        // native ad.
        this.loadEndCallback(false, this.isNativeAd());
    }

    @Override
    @NotNull
    public AdData getAdData() {
        return this.adData;
    }

    public CacheAdLoader(@NotNull AdData adData) {
        super();
        Intrinsics.checkNotNullParameter(adData, "adData");
        this.adData = adData;
    }

    /**
     * Holds only constructors; TAG is declared on the outer class.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
