/*
 * Watches home-key events through the HomeManager SDK and passes "1" or "2" to the superclass's
 * performHomeCallback only when the app has no alive activity. run registers this one callback
 * instance, and stop unregisters the same instance after the superclass stops, which is why it is
 * held in a final field. When ActivityJumper.getSdk() returns null, both registration steps are
 * skipped.
 */
package unnamed;

import androidx.core.util.Consumer;

import com.tz.gg.appproxy.AppProxy;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.dn.vi.app.cm.log.VLog;

public final class HomeCallbackTask extends PlatHomeKeyWatcher {

    public final HmCallback callback = new HmCallback() {
        @Override
        public void accept(@Nullable String launchName, @Nullable Integer eventCode) {
            // A null event code, or any code other than 1 or 2, is ignored.
            if (eventCode != null) {
                int code = eventCode.intValue();
                VLog.Logger logger = VLog.scoped("hks:p:op-hmcb");
                logger.i("perform (" + eventCode + ")");
                ActivityStatusMonitor monitor;
                if (code != 1) {
                    if (code == 2) {
                        monitor = AppProxy.INSTANCE.getActivityStatusMonitor();
                        long lastPausedAt = monitor.lastActivityPausedAt();
                        // A code 2 event within one second of the app's last activity pause counts
                        // as coming from the app itself. abs makes the test work in either
                        // direction: a pause at 10000 ms and an event at 10600 ms is skipped.
                        if (Math.abs(System.currentTimeMillis() - lastPausedAt) < 1000L) {
                            logger.w("back from self app, less than 1s");
                        } else {
                            // Even after one second has passed, any alive activity still
                            // suppresses the callback.
                            if (monitor.aliveActivityCount() > 0) {
                                logger.w("back from self app, less than 1s");
                            } else {
                                performHomeCallback("2");
                            }
                        }
                    }
                } else {
                    monitor = AppProxy.INSTANCE.getActivityStatusMonitor();
                    if (monitor.aliveActivityCount() > 0) {
                        logger.w("back to self app");
                    } else {
                        performHomeCallback("1");
                    }
                }
            }
        }
    };

    public HomeCallbackTask(@NotNull Consumer<String> onHomeCallback) {
        // Java requires the super call first, so onHomeCallback is null-checked only after the
        // superclass has received it.
        super(onHomeCallback, null);
        Intrinsics.checkNotNullParameter(onHomeCallback, "onHomeCallback");
    }

    @Override
    public void run() {
        HomeManager sdk = ActivityJumper.getSdk();
        if (sdk != null) {
            sdk.registerHmCallback(callback);
        }
    }

    @Override
    public void stop() {
        super.stop();
        HomeManager sdk = ActivityJumper.getSdk();
        if (sdk != null) {
            sdk.unregisterHmCallback(callback);
        }
    }

}
