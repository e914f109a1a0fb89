/*
 * Builds a map with a single "type" entry from an AdMeta or a CharSequence, and an empty map for
 * null or any other value.
 */
package unnamed;

import com.tz.gg.pipe.AdMeta;

import androidx.collection.ArrayMapKt;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class AdMetaParams {
    public static final Map<String, String> toTypeMap(Object obj) {
        if (obj == null) {
            return MapsKt.emptyMap();
        }
        if (obj instanceof AdMeta) {
            // For an AdMeta, the source is turned into a name by SourceTypeHelper.
            return ArrayMapKt.arrayMapOf(TuplesKt.to("type", SourceTypeHelper.Companion.getSourceTypeName(((AdMeta) obj).getSource())));
        }
        // Any CharSequence is stored as its string, so "feed" gives {type=feed}.
        return obj instanceof CharSequence ? ArrayMapKt.arrayMapOf(TuplesKt.to("type", obj.toString())) : MapsKt.emptyMap();
    }
}
