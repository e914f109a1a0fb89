/*
 * Retrofit interface for three WeChat OAuth calls: exchange a login code for an account token,
 * fetch user info with an access token and openid, and refresh a token. Each call sends its
 * arguments as query parameters and returns an RxJava Observable of the parsed response. Only the
 * login call adds a Domain-Name header of wx.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;
import org.jetbrains.annotations.NotNull;

public interface WeChatApi {

    /**
     * 微信登录
     */
    @GET("sns/oauth2/access_token")
    @Headers("Domain-Name: wx")
    @NotNull
    Observable<AccountBean> wxLogin(@Query("appid") @NotNull String appid, @Query("secret") @NotNull String secret, @Query("code") @NotNull String code, @Query("grant_type") @NotNull String grantType);

    /**
     * 获取用户信息
     */
    @GET("sns/userinfo")
    @NotNull
    Observable<WXUserInfoBean> getUserInfo(@Query("access_token") @NotNull String accessToken, @Query("openid") @NotNull String openid);

    /**
     * 刷新token
     */
    @GET("sns/oauth2/refresh_token")
    @NotNull
    Observable<WxRefreshInfo> refreshToken(@Query("appid") @NotNull String appid,
                                           @Query("grant_type") @NotNull String grant_type,
                                           @Query("refresh_token") @NotNull String refresh_token);
}
