/*
 * Sends each screen-state callback on to every listener in the registered set, so one
 * ScreenStateListener can drive many. The LinkedHashSet calls each listener once, in first-added
 * order, and adding the same listener twice has no effect. Each callback wraps its loop in a catch
 * that logs the exception instead of propagating it.
 */
package unnamed;

import java.util.LinkedHashSet;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.dn.vi.app.cm.log.VLog;

public final class CompositeScreenListener implements ScreenStateListener {

	public final LinkedHashSet<ScreenStateListener> plugins = new LinkedHashSet<>();

	public final void addPlugin(@NotNull ScreenStateListener plugin) {
		Intrinsics.checkNotNullParameter(plugin, "plugin");
		plugins.add(plugin);
	}


	@Override
	public void onLockScreenConsiderShow(boolean isUnLockShow) {
		try {
			// If a listener throws, the loop stops and the listeners after it miss this event;
			// only Exception is caught, so an Error still propagates.
			if (!plugins.isEmpty()) {
				for (ScreenStateListener listener : plugins) {
					listener.onLockScreenConsiderShow(isUnLockShow);
				}
			}
		} catch (Exception e) {
			VLog.printErrStackTrace(e, "plugin error: on screen consider");
		}
	}

	@Override
	public void onLockScreenError(@NotNull Throwable e) {
		// The throwable is passed unchanged to every listener; a listener's own exception is
		// logged separately as ex.
		Intrinsics.checkNotNullParameter(e, "e");
		try {
			if (!plugins.isEmpty()) {
				for (ScreenStateListener listener : plugins) {
					listener.onLockScreenError(e);
				}
			}
		} catch (Exception ex) {
			VLog.printErrStackTrace(ex, "plugin error: on screen err");
		}
	}

	@Override
	public void onScreenOff() {
		try {
			if (!plugins.isEmpty()) {
				for (ScreenStateListener listener : plugins) {
					listener.onScreenOff();
				}
			}
		} catch (Exception e) {
			VLog.printErrStackTrace(e, "plugin error: on screen off");
		}
	}

	@Override
	public void onScreenOn() {
		try {
			if (!plugins.isEmpty()) {
				for (ScreenStateListener listener : plugins) {
					listener.onScreenOn();
				}
			}
		} catch (Exception e) {
			VLog.printErrStackTrace(e, "plugin error: on screen on");
		}
	}

	@Override
	public void onUserPresent() {
		try {
			if (!plugins.isEmpty()) {
				for (ScreenStateListener listener : plugins) {
					listener.onUserPresent();
				}
			}
		} catch (Exception e) {
			VLog.printErrStackTrace(e, "plugin error: on present");
		}
	}


	/**
	 * Removing a listener that is not in the set does nothing.
	 */
	public final void remove(@NotNull ScreenStateListener plugin) {
		Intrinsics.checkNotNullParameter(plugin, "plugin");
		plugins.remove(plugin);
	}
}
