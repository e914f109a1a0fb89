package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps RawAppConfig so that the string getters return an empty string wherever the raw value is
 * null.
 */
public final class SafeAppConfig {
    @NonNull2
    public final RawAppConfig raw;

    public SafeAppConfig(@NonNull2 RawAppConfig raw) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        this.raw = raw;
    }

    @NonNull2
    public final String getAppId() {
        String appId = this.raw.getAppId();
        return appId != null ? appId : "";
    }

    @NonNull2
    public final String getCode() {
        String code = this.raw.getCode();
        return code != null ? code : "";
    }

    @NonNull2
    public final RawAppConfig getRaw() {
        return this.raw;
    }
}
