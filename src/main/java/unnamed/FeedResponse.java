package unnamed;

import com.google.gson.annotations.SerializedName;
import org.jetbrains.annotations.Nullable;

/**
 * Feed server answer: {"errno": 0, "data": {"data": [...]}}, one page of items under data.data.
 */
public class FeedResponse<T> extends ApiResponse<FeedResponse.Page<T>> {

    public static class Page<T> {
        @SerializedName("data")
        @Nullable
        public T data;

        @Nullable
        public final T getData() {
            return data;
        }
    }
}
