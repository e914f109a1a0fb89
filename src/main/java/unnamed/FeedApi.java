package unnamed;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import retrofit2.http.GET;
import retrofit2.http.Query;
import org.jetbrains.annotations.NotNull;

/**
 * Every query parameter is non-null; the two msgApi calls fix vgtype in the path itself.
 */
public interface FeedApi {
    @NotNull
    @GET("qihooApi/v4")
    Observable<FeedResponse<List<NewsArticle>>> getFeeds(@Query("lsn") @NotNull String param, @Query("appVer") @NotNull String param1, @Query("pid") @NotNull String param2, @Query("cha") @NotNull String param3, @Query("appid") @NotNull String param4);

    /**
     * Same parameters as getFeeds plus the ctype filter.
     */
    @NotNull
    @GET("msgApi/v4?vgtype=getMsg")
    Observable<FeedResponse<List<NewsArticle>>> getFeedsWithCate(@Query("lsn") @NotNull String param, @Query("appVer") @NotNull String param1, @Query("ctype") @NotNull String param2, @Query("pid") @NotNull String param3, @Query("cha") @NotNull String param4, @Query("appid") @NotNull String param5);

    @NotNull
    @GET("msgApi/v4?vgtype=getTab")
    Observable<ApiResponse<List<CateItem>>> getNewsCatas(@Query("lsn") @NotNull String param, @Query("appVer") @NotNull String param1, @Query("pid") @NotNull String param2, @Query("cha") @NotNull String param3, @Query("appid") @NotNull String param4);

}
