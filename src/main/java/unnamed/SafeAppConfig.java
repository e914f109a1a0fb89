package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Wraps MsgConfig so that the string getters return an empty string wherever the raw value is
 * null.
 */
public final class SafeAppConfig {
    @NotNull
    public final MsgConfig raw;

    public SafeAppConfig(@NotNull MsgConfig raw) {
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
    public final MsgConfig getRaw() {
        return this.raw;
    }
}
