/*
 * Supplies the same shared static header map for every request path, logging the map's current
 * size on each call.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class HeaderProxy implements HeaderProvider {
    public static final Map<String, String> mMapHeadData = new HashMap<>();

    @Override
    public Map<String, String> addHeaders(String path) {
        Logger2.printfLog("****** proxy addHeaders ****** " + mMapHeadData.size());
        return mMapHeadData;
    }
}
