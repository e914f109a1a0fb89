package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Wraps RawAppConfig so that the string getters return an empty string wherever the raw value is
 * null.
 */
public final class SafeAppConfig {
    @NotNull
    public final RawAppConfig raw;

    public SafeAppConfig(@NotNull RawAppConfig raw) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        this.raw = raw;
    }

    @NotNull
    public final String getAppId() {
        String appId = this.raw.getAppId();
        return appId != null ? appId : "";
    }

    @NotNull
    public final String getCode() {
        String code = this.raw.getCode();
        return code != null ? code : "";
    }

    @NotNull
    public final RawAppConfig getRaw() {
        return this.raw;
    }
}
