package unnamed;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

/**
 * A displayable feed entry whose text getters never return null. The listener below receives
 * nullable arguments, so every handler must accept null for each one.
 */
public interface FeedItem {
  @NotNull
  String getTitle();

  @NotNull
  String getDesc();

  @NotNull
  String getIcon();

  @NotNull
  String getImage();

  @NotNull
  String getOpen();

  int getType();

  /**
   * open action
   */
  interface OpenActionListener {
    /**
     * Open Url
     *
     * @param url url
     */
    void onOpenUrl(@Nullable String url, @Nullable String title);

    /**
     * Open DrawId
     */
    void onOpenDraw(@Nullable String drawId);

    /**
     * Open MarketName By PackageName
     *
     * @param packageName packageName
     */
    void onOpenMarket(@Nullable String packageName);

    /**
     * Open On App
     *
     * @param packageName packageName
     */
    void onOpenApp(@Nullable String packageName);

    /**
     * Open Market With Url
     *
     * @param packageName packageName
     */
    void openMarketPlus(@Nullable String packageName, @Nullable String url);

    /**
     * Open File Download
     *
     * @param url url
     */
    void onOpenDownload(@Nullable String url);

    /**
     * Open MiniProgram
     *
     * @param appId appId
     * @param path path
     */
    void onOpenMiniProgram(@Nullable String appId, @Nullable String path);
  }
}
