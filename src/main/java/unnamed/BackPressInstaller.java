/*
 * Lifecycle listener that registers a back-press callback on each created activity that is both an
 * AppCompatActivity and a BackPressTarget. The callback logs the press, then passes it to the
 * activity's own onBackPressed. During that call the callback is disabled, so the dispatcher falls
 * through to the default handling instead of calling back into it. Afterwards the callback is
 * re-enabled for the next press.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BackPressInstaller extends ActivityLifecycleAdapter {

    public static final class BackPressCallback extends OnBackPressedCallback {
        /**
         * Weak reference, so the callback does not hold the activity. If the activity has been
         * collected, the press is dropped.
         */
        public final WeakReference<AppCompatActivity> activityRef;
        /**
         * Set while a press is being forwarded, so a nested call is ignored.
         */
        public boolean handling;

        public BackPressCallback(@NotNull AppCompatActivity appCompatActivity) {
            super(true);
            Intrinsics.checkNotNullParameter(appCompatActivity, "activity");
            this.activityRef = new WeakReference<>(appCompatActivity);
        }

        @Override
        public void handleOnBackPressed() {
            if (!this.handling) {
                this.handling = true;
                // Disabling must come before onBackPressed. Otherwise the dispatcher would hand
                // the press back to this still-enabled callback and loop.
                setEnabled(false);
                try {
                    DdsLogger.INSTANCE.getLog().d("dd back");
                } catch (Exception e) {
                    AppCompatActivity activity = this.activityRef.get();
                    if (activity != null) {
                        activity.onBackPressed();
                        this.handling = false;
                        setEnabled(true);
                        return;
                    }
                    this.handling = false;
                    setEnabled(true);
                    return;
                } catch (Throwable e) {
                    AppCompatActivity current = this.activityRef.get();
                    if (current != null) {
                        current.onBackPressed();
                    }
                    this.handling = false;
                    setEnabled(true);
                    throw e;
                }
                AppCompatActivity target = this.activityRef.get();
                if (target == null) {
                    this.handling = false;
                    setEnabled(true);
                    return;
                }
                target.onBackPressed();
                this.handling = false;
                setEnabled(true);
            }
        }
    }

    @Override
    public void onActivityCreated(@NotNull Activity activity, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AppCompatActivity appCompatActivity = activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;
        if (appCompatActivity != null && (appCompatActivity instanceof BackPressTarget)) {
            // Passing the activity as lifecycle owner lets the dispatcher drop the callback when
            // the activity is destroyed.
            appCompatActivity.getOnBackPressedDispatcher().addCallback(appCompatActivity, new BackPressCallback(appCompatActivity));
        }
    }
}
