package unnamed;

import org.jetbrains.annotations.NotNull;


public final class TabsLogger {

  @NotNull
  public static final TabsLogger INSTANCE = new TabsLogger();

  public static final Logger.Logger2 log = Logger.scoped("Tabs");

  public final Logger.Logger2 getLog() {
    return log;
  }

  /**
   * Every level joins tag and message with one space, e.g. "home" and "ok" log "home ok", under
   * the "Tabs" scope.
   */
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
