/*
 * Converts between dp, sp and pixels using display metrics. The four context-taking methods read
 * the application context's metrics and round to an int by adding 0.5 before truncating; getPx
 * reads the system resources instead and returns an unrounded float.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class DensityUtils {
    @NotNull
    public static final DensityUtils INSTANCE = new DensityUtils();

    public final int dp2px(@NotNull Context context, float dpVal) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        Resources resources = applicationContext.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.applicationContext.resources");
        // Example: density 2.75 and 10dp give 27.5 + 0.5 = 28.0, cast to 28. Negative results
        // still truncate toward zero after the shift, so -27.5 becomes -27.
        return (int) ((resources.getDisplayMetrics().density * dpVal) + 0.5f);
    }

    public final int sp2px(@NotNull Context context, float spVal) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        Resources resources = applicationContext.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.applicationContext.resources");
        // scaledDensity includes the user's font scale, so sp sizes grow with larger system text;
        // at 2.3, 14sp gives 32.2 + 0.5, cast to 32.
        return (int) ((resources.getDisplayMetrics().scaledDensity * spVal) + 0.5f);
    }

    public final int px2sp(@NotNull Context context, float pxVal) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        Resources resources = applicationContext.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.applicationContext.resources");
        // Inverse of sp2px: with scaledDensity 3, 40px gives 13.33 + 0.5, cast to 13.
        return (int) ((pxVal / resources.getDisplayMetrics().scaledDensity) + 0.5f);
    }

    public final int px2dp(@NotNull Context context, float pxVal) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        Resources resources = applicationContext.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.applicationContext.resources");
        // Example: density 1.5 and 100px give 66.67 + 0.5, cast to 67.
        return (int) ((pxVal / resources.getDisplayMetrics().density) + 0.5f);
    }

    /**
     * Pixels for a size in dp at the screen's density, for callers without a context.
     */
    public static float getPx(float dpVal) {
        // No rounding is applied, so 10dp at density 1.5 returns 15.0, and callers needing an int
        // must round it themselves.
        return Resources.getSystem().getDisplayMetrics().density * dpVal;
    }
}
