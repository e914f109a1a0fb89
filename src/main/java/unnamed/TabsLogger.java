/*
 * Logs through one VLog logger scoped to "Tabs" and joins each tag and message with a single
 * space. For example, d("home", "shown") logs "home shown" at debug level.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import com.dn.vi.app.cm.log.VLog;


public final class TabsLogger {

  @NotNull
  public static final TabsLogger INSTANCE = new TabsLogger();

  public static final VLog.Logger log = VLog.scoped("Tabs");

  public final VLog.Logger getLog() {
    return log;
  }

  public final void d(@NotNull String tag, @NotNull String msg) {
    log.d(tag + ' ' + msg);
  }

  public final void i(@NotNull String tag, @NotNull String msg) {
    log.i(tag + ' ' + msg);
  }

  public final void w(@NotNull String tag, @NotNull String msg) {
    log.w(tag + ' ' + msg);
  }

  public final void e(@NotNull String tag, @NotNull String msg) {
    log.e(tag + ' ' + msg);
  }
}
