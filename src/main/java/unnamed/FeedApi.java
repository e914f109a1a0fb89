/*
 * Retrofit declaration of three GET endpoints returning RxJava Observables: a feed list, a feed
 * list for a category code sent as ctype, and the category tabs. Every call sends the same lsn,
 * appVer, pid, cha and appid query parameters, and Retrofit merges the fixed vgtype values in two
 * of the paths with them.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import retrofit2.http.GET;
import retrofit2.http.Query;
import org.jetbrains.annotations.NotNull;

public interface FeedApi {
    @NotNull
    @GET("qihooApi/v4")
    Observable<FeedResponse<List<NewsArticle>>> getFeeds(@Query("lsn") @NotNull String lsn, @Query("appVer") @NotNull String appVersion, @Query("pid") @NotNull String pid, @Query("cha") @NotNull String cha, @Query("appid") @NotNull String appId);

    @NotNull
    @GET("msgApi/v4?vgtype=getMsg")
    Observable<FeedResponse<List<NewsArticle>>> getFeedsWithCate(@Query("lsn") @NotNull String lsn, @Query("appVer") @NotNull String appVersion, @Query("ctype") @NotNull String cate, @Query("pid") @NotNull String pid, @Query("cha") @NotNull String cha, @Query("appid") @NotNull String appId);

    @NotNull
    @GET("msgApi/v4?vgtype=getTab")
    Observable<ApiResponse<List<CateItem>>> getNewsCatas(@Query("lsn") @NotNull String lsn, @Query("appVer") @NotNull String appVersion, @Query("pid") @NotNull String pid, @Query("cha") @NotNull String cha, @Query("appid") @NotNull String appId);

}
