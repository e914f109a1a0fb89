/*
 * Adapts an ADConfig.Placement to the AdConfig.AdPlacement interface by forwarding code, sid and
 * type to the wrapped placement, which getP also exposes directly.
 */
package unnamed;

import com.vimedia.core.kinetic.config.ADConfig;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class PlacementWrapper implements AdConfig.AdPlacement {
    @NotNull
    public final ADConfig.Placement placement;

    @Override
    @NotNull
    public String getCode() {
        String code = this.placement.getCode();
        // Throws if the placement yields null, so callers of this non-null getter never see null;
        // sid and type are checked the same way.
        Intrinsics.checkNotNullExpressionValue(code, "p.code");
        return code;
    }

    @Override
    @NotNull
    public String getSid() {
        String sid = this.placement.getSid();
        Intrinsics.checkNotNullExpressionValue(sid, "p.sid");
        return sid;
    }

    @Override
    @NotNull
    public String getType() {
        String type = this.placement.getType();
        Intrinsics.checkNotNullExpressionValue(type, "p.type");
        return type;
    }

    @NotNull
    public final ADConfig.Placement getP() {
        return this.placement;
    }

    public PlacementWrapper(@NotNull ADConfig.Placement p) {
        Intrinsics.checkNotNullParameter(p, "p");
        this.placement = p;
    }

    @Override
    @NotNull
    public String getLimitname() {
        // Nothing is read from the placement here; the limit name is always empty.
        return "";
    }
}
