/*
 * Reads application manifest meta-data entries as strings. Each value found is cached in a static
 * map by key, so later calls skip the PackageManager lookup. A missing bundle, a missing key or a
 * lookup exception all return defValue uncached, so the lookup is repeated on the next call.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MetaDataReader {

  @NotNull
  public static final MetaDataReader INSTANCE;

  public static final HashMap<String, String> metaCache;

  private final String getCachedValue(String key) {
    return metaCache.get(key);
  }

  @Nullable
  public final String getMetaValue(
      @NotNull Context context, @NotNull String key, @Nullable String defValue) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(key, "key");
    String cached = this.getCachedValue(key);
    if (cached != null) {
      return cached;
    }
    try {
      Bundle bundle =
          context
              .getPackageManager()
              .getApplicationInfo(context.getPackageName(), 128)
              .metaData;
      if (bundle != null) {
        Object value = bundle.get(key);
        if (value != null) {
          // Non-string entries such as integers or booleans are cached in their text form; for
          // example, 5 becomes "5".
          String stringValue = String.valueOf(value);
          if (stringValue != null) {
            metaCache.put(key, stringValue);
            return stringValue;
          }
        }
      }
    } catch (Exception cause) {
      cause.printStackTrace();
    }
    return defValue;
  }

  static {
    INSTANCE = new MetaDataReader();
    metaCache = new HashMap<String, String>(8);
  }
}
