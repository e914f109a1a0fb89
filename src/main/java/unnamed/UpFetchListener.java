package unnamed;

/**
 * 上拉加载更多的回调
 */
public interface UpFetchListener {

    // 当上拉加载更多时调用
    void onUpFetch();
}
