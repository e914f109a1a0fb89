/*
 * Callbacks for screen on, screen off and user-present events, plus lock-screen show decisions and
 * errors.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ScreenStateListener {
    void onLockScreenConsiderShow(boolean show);

    void onLockScreenError(@NotNull Throwable error);

    void onScreenOff();

    void onScreenOn();

    void onUserPresent();
}
