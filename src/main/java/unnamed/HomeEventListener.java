/*
 * Turns HomeMonitor events into callbacks for every HmCallback in the registry. Each event writes
 * its source label onto one of two reused SourceCallback objects: platSource (number 2) when state
 * is true, homeSource (number 1) when false. The listener then records the current time under that
 * object's number in StateTriggerTimeStore and broadcasts the object. Each listener receives the
 * label and number. Because the objects are reused, the label a listener sees is the one written
 * by the latest event for that state.
 */
package unnamed;

import com.vi.monitor.HomeMonitor;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.dn.vi.app.cm.log.VLog;

public final class HomeEventListener implements HomeMonitor.OnHomeEventListener {

  public final CallbackRegistry<HmCallback> callbacks;

  @NotNull public final SourceCallback homeSource = new SourceCallback(1);

  @NotNull public final SourceCallback platSource = new SourceCallback(2);

  @NotNull public final VLog.Logger logger;

  public HomeEventListener(@NotNull CallbackRegistry<HmCallback> callbacks) {
    Intrinsics.checkNotNullParameter(callbacks, "callbacks");
    this.logger = VLog.scoped("ddd:hm");
    this.callbacks = callbacks;
  }

  @Override
  public void onHomeEvent(boolean state, int launcherSource) {
    logger.i("state: " + state + ", src: " + launcherSource);
    // source 2 is reported as "plat", every other source as "home"
    String launchSrcStr =
        launcherSource == 1
            ? "home"
            : launcherSource == 2 ? "plat" : "home";
    if (state) {
      // The label is stored on the same object that is chosen for the broadcast below, so the
      // label and the number always travel together.
      platSource.setSrc(launchSrcStr);
    } else {
      homeSource.setSrc(launchSrcStr);
    }
    SourceCallback stateCb = state ? platSource : homeSource;
    StateTriggerTimeStore.INSTANCE.setStateLastTriggerTime(
        stateCb.getV(), System.currentTimeMillis());
    // 触发回调
    callbacks.broadcast(stateCb);
  }

  public static final class SourceCallback implements Consumer<HmCallback> {

    @NotNull public String src;

    /**
     * Number handed to listeners and also used as the key for the stored trigger time.
     */
    public final int v;

    public final int getV() {
      return this.v;
    }

    @NotNull
    public final String getSrc() {
      return this.src;
    }

    public final void setSrc(@NotNull String src) {
      Intrinsics.checkNotNullParameter(src, "<set-?>");
      this.src = src;
    }

    public SourceCallback(int v) {
      this.v = v;
      this.src = "";
    }

    @Override
    public void accept(@Nullable HmCallback listener) throws Throwable {
      // Null entries delivered by the registry are skipped instead of failing.
      if (listener != null) {
        listener.accept(this.src, this.v);
      }
    }
  }
}
