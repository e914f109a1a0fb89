package unnamed;

import android.content.Context;
import android.content.Intent;
import org.jetbrains.annotations.NotNull;


/**
 * Every parameter is non-null. Each registerHmCallback should be paired with unregisterHmCallback
 * using the same callback instance.
 */
public interface HomeManager {
  void registerLockCallback();

  boolean isWallpaperServiceAlive();

  void gotoSetWallPaper(@NotNull Context context);

  void registerHmCallback(@NotNull HmCallback callback);

  void unregisterHmCallback(@NotNull HmCallback callback);

  void jumpActivity(@NotNull Context context, @NotNull Intent intent);

  void jumpActivityForHome(@NotNull Context context, @NotNull Intent intent);

  /**
   * <p> home manager state </p>
   *
   * @return {@link HmState}
   */
  @NotNull
  HmState getHmState();

  /**
   * <p> Dump home manage Info </p>
   *
   * @return str
   */
  @NotNull
  String dump();

  /**
   * <p> sdk version </p>
   *
   * @return str
   */
  @NotNull
  String getVersion();
}
