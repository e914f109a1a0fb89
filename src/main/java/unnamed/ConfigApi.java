package unnamed;

import io.reactivex.rxjava3.core.Observable;
import org.jetbrains.annotations.NotNull;

public interface ConfigApi {
  /**
   * Returns an Observable of the wrapped online config for the given encoded value.
   */
  @xy1("appCfg/v18")
  @NotNull
  public Observable<ApiResponse2<OnlineConfigData>> getOnlineConfig(
      @lz1("value") @NotNull String encodeValue);
}
