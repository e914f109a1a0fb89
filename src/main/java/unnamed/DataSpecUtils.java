package unnamed;

import com.google.android.exoplayer2.upstream.DataSpec;

public final class DataSpecUtils {

    /**
     * 获取缓存key
     * (已用自定义的{@link DataSpec#key}则不需要通过{@link DataSpec#uri}获取key)
     *
     * @param spec {@link DataSpec}
     * @return 返回{@link DataSpec#key}或根据{@link DataSpec#uri}.toString()生成唯一key
     */
    public static String getCacheKey(DataSpec spec) {
        String key = spec.key;
        // Specs without a custom key share a cache entry whenever their URIs match.
        if (key == null) {
            key = spec.uri.toString();
        }
        return key;
    }
}
