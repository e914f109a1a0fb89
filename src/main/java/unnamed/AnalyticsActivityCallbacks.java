/*
 * Activity lifecycle callbacks that send resume and pause events to MobclickAgent for every
 * activity that is not a BaseActivity. All other callbacks only null-check their arguments. Once
 * registered on an Application, it sees activities from any source, and BaseActivity instances are
 * filtered out in both reporting methods.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.dn.vi.app.base.app.BaseActivity;
import com.umeng.analytics.MobclickAgent;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AnalyticsActivityCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Empty apart from the parameter check; the analytics session here depends only on resume and
     * pause.
     */
    @Override
    public void onActivityCreated(@NotNull Activity activity, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityStarted(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityResumed(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // BaseActivity reports to the analytics itself
        if (!(activity instanceof BaseActivity)) {
            MobclickAgent.onResume(activity);
        }
    }

    @Override
    public void onActivityPaused(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Uses the same instanceof test as onActivityResumed, so every onResume sent to
        // MobclickAgent is matched by an onPause for the same activity.
        if (!(activity instanceof BaseActivity)) {
            MobclickAgent.onPause(activity);
        }
    }

    @Override
    public void onActivityStopped(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public void onActivityDestroyed(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

}
