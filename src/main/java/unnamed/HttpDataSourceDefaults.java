/*
 * Static default for HttpDataSource.Factory's createDataSource that calls the factory's own
 * createDataSource and returns the result.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;

/** Default method implementations of {@link HttpDataSource.Factory}. */
public final class HttpDataSourceDefaults {
  public static DataSource $default$createDataSource(HttpDataSource.Factory _this) {
    return _this.createDataSource();
  }
}
