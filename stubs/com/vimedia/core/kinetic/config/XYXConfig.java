// Stands in for com.vimedia.core.kinetic.config.XYXConfig of the maker's vimedia DNSDK core (served
// by no registry): the cross-promotion ("xyx") lists and the positions that show them, the members
// unnamed.ConfigItemSource calls. It holds the lists and positions it is made with (a list not
// given is null), writes each exposure to the log (no report server), and on a click downloads the
// item's open target when it is an http(s) address of an .apk file, opens it as a web page when it
// is another http(s) address, else as the app of that package name. The config in force is the one
// last set with setInstance (none at first); the SDK sets the served one (CoreManager).
package com.vimedia.core.kinetic.config;

import android.net.Uri;
import android.util.Log;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class XYXConfig {
    private static final String TAG = "XYXConfig";
    private static volatile XYXConfig instance;

    private final List<XYXItem> actionList;
    private final List<XYXItem> itemList;
    private final List<XYXItem> popList;
    private final List<XYXItem> videoList;
    private final Set<String> positions;

    public XYXConfig(List<XYXItem> actionList, List<XYXItem> itemList, List<XYXItem> popList,
                     List<XYXItem> videoList, Set<String> positions) {
        this.actionList = actionList;
        this.itemList = itemList;
        this.popList = popList;
        this.videoList = videoList;
        this.positions = new HashSet<>(positions);
    }

    public static XYXConfig getInstance() {
        return instance;
    }

    public static void setInstance(XYXConfig config) {
        instance = config;
    }

    public List<XYXItem> getActionList() {
        return actionList;
    }

    public List<XYXItem> getItemList() {
        return itemList;
    }

    public List<XYXItem> getPopList() {
        return popList;
    }

    public List<XYXItem> getVideoList() {
        return videoList;
    }

    public boolean isPositionEnabled(String position) {
        return positions.contains(position);
    }

    public void exposureShow(XYXItem item) {
        Log.i(TAG, "exposure " + item.getTitle());
    }

    public void handleClick(XYXItem item, XYXItem.OnClickListener listener) {
        String open = item.getOpen();
        if (open != null && (open.startsWith("http://") || open.startsWith("https://"))) {
            String path = Uri.parse(open).getPath();
            if (path != null && path.endsWith(".apk")) {
                listener.onOpenDownload(open);
            } else {
                listener.onOpenUrl(open);
            }
        } else {
            listener.onOpenApp(open);
        }
    }
}
