package unnamed;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import org.jetbrains.annotations.NotNull;

/**
 * Every query parameter is non-null; the two msgApi calls fix vgtype in the path itself.
 */
public interface FeedApi {
    @NotNull
    @RequestPath("qihooApi/v4")
    Observable<FeedResponse<List<NewsArticle>>> getFeeds(@QueryParam("lsn") @NotNull String param, @QueryParam("appVer") @NotNull String param1, @QueryParam("pid") @NotNull String param2, @QueryParam("cha") @NotNull String param3, @QueryParam("appid") @NotNull String param4);

    /**
     * Same parameters as getFeeds plus the ctype filter.
     */
    @NotNull
    @RequestPath("msgApi/v4?vgtype=getMsg")
    Observable<FeedResponse<List<NewsArticle>>> getFeedsWithCate(@QueryParam("lsn") @NotNull String param, @QueryParam("appVer") @NotNull String param1, @QueryParam("ctype") @NotNull String param2, @QueryParam("pid") @NotNull String param3, @QueryParam("cha") @NotNull String param4, @QueryParam("appid") @NotNull String param5);

    @NotNull
    @RequestPath("msgApi/v4?vgtype=getTab")
    Observable<ApiResponse<List<CateItem>>> getNewsCatas(@QueryParam("lsn") @NotNull String param, @QueryParam("appVer") @NotNull String param1, @QueryParam("pid") @NotNull String param2, @QueryParam("cha") @NotNull String param3, @QueryParam("appid") @NotNull String param4);

}
