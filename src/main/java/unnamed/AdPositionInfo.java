/*
 * Adapts an ADConfig.ADPosition to the AdConfig.PositionedAd interface. Name, type, rate and key
 * lookups are forwarded to the wrapped position. Agent data is not carried over.
 */
package unnamed;

import com.vimedia.core.kinetic.config.ADConfig;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AdPositionInfo implements AdConfig.PositionedAd {
    @NotNull
    public final ADConfig.ADPosition adp;

    @Override 
    @Nullable
    public String getValue(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // The result may be null; it is passed straight through from the position.
        return this.adp.getValue(key);
    }

    public AdPositionInfo(@NotNull ADConfig.ADPosition aDPosition) {
        Intrinsics.checkNotNullParameter(aDPosition, "adp");
        this.adp = aDPosition;
    }

    @NotNull
    public final ADConfig.ADPosition getAdp() {
        return this.adp;
    }

    @Override 
    @NotNull
    public List<String> getAgent() {
        // No agents are reported. Callers always get empty lists here and from getAgentpercent.
        return CollectionsKt.emptyList();
    }

    @Override 
    @NotNull
    public List<Integer> getAgentpercent() {
        return CollectionsKt.emptyList();
    }

    @Override 
    @NotNull
    public String getName() {
        String name = this.adp.getName();
        // Throws at once if the wrapped position's name is null, so the non-null return type
        // holds; the same check guards getType.
        Intrinsics.checkNotNullExpressionValue(name, "adp.name");
        return name;
    }

    @Override 
    public int getRate() {
        return this.adp.getRate();
    }

    @Override 
    @NotNull
    public String getType() {
        String type = this.adp.getType();
        Intrinsics.checkNotNullExpressionValue(type, "adp.type");
        return type;
    }
}
