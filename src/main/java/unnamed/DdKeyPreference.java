/*
 * A StringPreference bound to one fixed key, with a default value chosen by the caller. The
 * constructor that takes a mask replaces defaultVal with an empty string when bit 2 is set.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class DdKeyPreference extends StringPreference {
    public DdKeyPreference(Context context, String defaultVal, int defaultsMask, DefaultConstructorMarker constructorMarker) {
        // With a mask of 2 the passed defaultVal is ignored, even if null, and the empty string is
        // used.
        this(context, (defaultsMask & 2) != 0 ? "" : defaultVal);
    }

    public DdKeyPreference(@NotNull Context context, @NotNull String defaultVal) {
        super(context, "com.viapp.sdk.ddkey", defaultVal);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(defaultVal, "defaultVal");
    }
}
