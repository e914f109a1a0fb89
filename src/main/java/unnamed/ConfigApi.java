/*
 * Retrofit endpoint that fetches the online config as an Observable, sending the encoded value as
 * the "value" query parameter.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import org.jetbrains.annotations.NotNull;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ConfigApi {
  @GET("appCfg/v18")
  @NotNull
  public Observable<OnlineConfigResponse<OnlineConfigData>> getOnlineConfig(
      @Query("value") @NotNull String encodeValue);
}
