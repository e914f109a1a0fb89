/*
 * Exposes an ADConfig.ADSource through the AdConfig.AdSource2 interface. The agent, appid and
 * appkey getters forward to the source's name, appid and appkey, throwing Kotlin's null-check
 * exception if the source returns null. Placement lookups delegate to the source by type and wrap
 * each result in a PlacementWrapper.
 */
package unnamed;

import com.vimedia.core.kinetic.config.ADConfig;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Adapts an ADConfig.ADSource to AdConfig.AdSource2, reading from the source on every call
 * rather than caching.
 */
public final class AdSourceWrapper implements AdConfig.AdSource2 {
    public final ADConfig.ADSource source;
    public AdSourceWrapper(@NotNull ADConfig.ADSource ads) {
        Intrinsics.checkNotNullParameter(ads, "ads");
        this.source = ads;
    }

    @Override
    @NotNull
    public String getAgent() {
        // The agent is taken from the source's name; there is no separate agent value.
        String name = source.getName();
        Intrinsics.checkNotNullExpressionValue(name, "ads.name");
        return name;
    }

    @Override
    @NotNull
    public String getAppid() {
        String appid = source.getAppid();
        Intrinsics.checkNotNullExpressionValue(appid, "ads.appid");
        return appid;
    }

    @Override
    @NotNull
    public String getAppkey() {
        String appkey = source.getAppkey();
        Intrinsics.checkNotNullExpressionValue(appkey, "ads.appkey");
        return appkey;
    }

    @Override
    @Nullable
    public AdConfig.AdPlacement getPlacement(@NotNull String type, @NotNull String adPositionName) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(adPositionName, "adPositionName");
        // The lookup goes by type alone, and when the source has no placement for that type, null
        // is returned instead of a wrapper.
        ADConfig.Placement placementByType = source.getPlacementByType(type);
        return placementByType == null ? null : new PlacementWrapper(placementByType);
    }
}
