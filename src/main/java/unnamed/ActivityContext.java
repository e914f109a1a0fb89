/*
 * Wraps an Activity so it can be passed where an ActivityProvider is expected. getContext returns
 * the wrapped Activity itself, since every Activity is a Context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ActivityContext implements ActivityProvider {
    public final Activity activity;

    public ActivityContext(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "a");
        this.activity = activity;
    }

    @Override
    @NotNull
    public Context getContext() {
        return this.activity;
    }
}
