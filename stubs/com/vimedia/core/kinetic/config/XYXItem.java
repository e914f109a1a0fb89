// Stands in for com.vimedia.core.kinetic.config.XYXItem of the maker's vimedia DNSDK core (served
// by no registry): one cross-promotion ("xyx") item and the open callbacks of a click, the members
// unnamed.XYXItemAdapter and unnamed.ConfigItemSource call.
package com.vimedia.core.kinetic.config;

public class XYXItem {
    private final int type;
    private final String title;
    private final String desc;
    private final String icon;
    private final String image;
    private final String open;

    public XYXItem(int type, String title, String desc, String icon, String image, String open) {
        this.type = type;
        this.title = title;
        this.desc = desc;
        this.icon = icon;
        this.image = image;
        this.open = open;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }

    public String getImage() {
        return image;
    }

    public String getOpen() {
        return open;
    }

    public interface OnClickListener {
        void onOpenUrl(String url);

        void onOpenDraw(String drawId);

        void onOpenMarket(String packageName);

        void onOpenApp(String packageName);

        void onOpenMarketPlus(String packageName, String url);

        void onOpenDownload(String url);

        void onOpenMiniProgram(String appId, String path);
    }
}
