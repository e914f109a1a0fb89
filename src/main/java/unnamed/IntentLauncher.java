package unnamed;

import android.content.Context;
import android.content.Intent;
import com.dn.vi.app.cm.log.VLog;
import org.jetbrains.annotations.NotNull;

/**
 * Starts an activity without letting a failure escape.
 */
public final class IntentLauncher {
    private IntentLauncher() {
    }

    /**
     * @param newTask adds FLAG_ACTIVITY_NEW_TASK, for contexts that are not an Activity
     * @return true when the activity was started
     */
    public static boolean startActivity(@NotNull Context context, @NotNull Intent intent, boolean newTask) {
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            VLog.scoped("intent").printErrStackTrace(e, "start activity failed: " + intent);
            return false;
        }
    }
}
