/*
 * Reacts to screen on and off by driving LockScreenReceiver, logging each change. On screen on it
 * forwards the event, and when isOppo is true it also starts ScreenMonitor and re-triggers the
 * lock screen if the screen is locked, isShowOnSystem holds and no lock screen is alive. On screen
 * off it resets LkScreenTaskManager, sends an analytics event with the receiver's common
 * parameters, forwards screen off only if isShowOnSystem holds, and stops ScreenMonitor when
 * isOppo is true.
 */
package unnamed;

import com.tz.gg.zz.lock.LockScreenReceiver;
import com.tz.gg.zz.lock.task.LkScreenTaskManager;

import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class KeyguardMonitorCallback implements KeyguardMonitor.Callback2 {

    @NotNull
    public static final String TAG = "KeyguardMonitorCallback";

    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public void onScreenStatusChanged(boolean isScreenOn) {
        DdsLogger.INSTANCE.i(TAG, "onScreenStatusChanged: on:" + isScreenOn);
        // Every path in the screen-on branch returns, so the screen-off work below runs only when
        // isScreenOn is false.
        if (isScreenOn) {
            // The receiver hears about screen on every time, before any device check.
            LockScreenReceiver.getInstance().onActionScreenOn();
            if (DeviceUtils.isOppo()) {
                // The monitor started here is stopped again in the screen-off branch.
                ScreenMonitor.getInstance().start();
                LockScreenReceiver instance = LockScreenReceiver.getInstance();
                Intrinsics.checkNotNullExpressionValue(instance, "LockScreenReceiver.getInstance()");
                // Recovery is considered only when the receiver reports a locked screen and
                // isShowOnSystem allows showing it.
                if (instance.isScreenLock() && UnlockPolicy.isShowOnSystem()) {
                    PresentState presentState = PresentState.getInstance();
                    Intrinsics.checkNotNullExpressionValue(presentState, "com.tz.gg.kits.lock.PresentState.getInstance()");
                    // Liveness is read twice from separate getInstance calls, and recovery runs
                    // only if both reads report no live lock screen.
                    if (!presentState.isLockScreenAlive()) {
                        PresentState presentStateAgain = PresentState.getInstance();
                        Intrinsics.checkNotNullExpressionValue(presentStateAgain, "com.tz.gg.kits.lock.PresentState.getInstance()");
                        if (!presentStateAgain.isLockScreenAlive()) {
                            DdsLogger.INSTANCE.i(TAG, "onScreenStatusChanged: oppo 亮屏时发现没有锁屏，可能进程在静置时被杀掉又重启了，拉起");
                            // Reuses the screen-off handler to bring up a lock screen that should
                            // be showing but is not.
                            LockScreenReceiver.getInstance().onActionScreenOff();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        // The task manager is reset on every screen off, whatever isShowOnSystem returns.
        LkScreenTaskManager.INSTANCE.reset();
        LockScreenReceiver instance = LockScreenReceiver.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "LockScreenReceiver.getInstance()");
        Map<String, String> commonParams = instance.getCommonParams();
        Intrinsics.checkNotNullExpressionValue(commonParams, "LockScreenReceiver.getInstance().commonParams");
        // This event is sent on every screen off, while forwarding to the receiver below depends
        // on isShowOnSystem.
        AdAnalytics.sendEvent("B_lock_screen_receive_screenoff2", commonParams);
        if (UnlockPolicy.isShowOnSystem()) {
            LockScreenReceiver.getInstance().onActionScreenOff();
        }
        if (DeviceUtils.isOppo()) {
            // Pairs with the start in the screen-on branch.
            ScreenMonitor.getInstance().stop();
        }
    }
}
