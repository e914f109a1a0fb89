package unnamed;

import com.vimedia.core.kinetic.config.ADConfig;

import java.util.List;

import kotlin.collections.CollectionsKt__CollectionsKt;

/**
 * Adapts an ADConfig.ADPosition to PositionedAd; key lookups, name, rate and type are read from it
 * on every call.
 */
public final class AdPositionInfo implements AdConfig.PositionedAd {
    @NonNull2
    public final ADConfig.ADPosition adp;

    @Override 
    @Nullable2
    public String getValue(@NonNull2 String key) {
        NullChecks.checkNotNullParameter(key, "key");
        return this.adp.getValue(key);
    }

    public AdPositionInfo(@NonNull2 ADConfig.ADPosition aDPosition) {
        NullChecks.checkNotNullParameter(aDPosition, "adp");
        this.adp = aDPosition;
    }

    @NonNull2
    public final ADConfig.ADPosition getAdp() {
        return this.adp;
    }

    @Override 
    @NonNull2
    public List<String> getAgent() {
        // No agent list is kept here, so this always returns an empty list.
        return CollectionsKt__CollectionsKt.emptyList();
    }

    @Override 
    @NonNull2
    public List<Integer> getAgentpercent() {
        // Kept empty to match getAgent.
        return CollectionsKt__CollectionsKt.emptyList();
    }

    @Override 
    @NonNull2
    public String getName() {
        String name = this.adp.getName();
        NullChecks.checkNotNullExpressionValue(name, "adp.name");
        return name;
    }

    @Override 
    public int getRate() {
        return this.adp.getRate();
    }

    @Override 
    @NonNull2
    public String getType() {
        String type = this.adp.getType();
        NullChecks.checkNotNullExpressionValue(type, "adp.type");
        return type;
    }
}
