/*
 * Static helper supplying a DataSource's default response headers: an empty, immutable map,
 * whatever the source.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSource;

import java.util.Collections;
import java.util.Map;

public final class DataSourceDefaults {
    public static Map $default$getResponseHeaders(DataSource $this) {
        Map headers = Collections.emptyMap();
        return headers;
    }
}
