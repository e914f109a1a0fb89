// Stand-in for com.bytedance.sdk.dp.DPWidgetNewsParams of the ByteDance content ("DP") SDK (an
// AAR no registry serves): the ad code ids and listener of a news page.
package com.bytedance.sdk.dp;

/**
 * Only the listener is read, by DPSdk's news widget on refresh; the ad code ids and
 * allowDetailShowLock are stored and ignored.
 */
public final class DPWidgetNewsParams {
    String adNewsListCodeId;
    String adNewsFirstCodeId;
    String adNewsSecondCodeId;
    String adVideoFirstCodeId;
    String adVideoSecondCodeId;
    String adRelatedCodeId;
    boolean allowDetailShowLock;
    IDPNewsListener listener;

    private DPWidgetNewsParams() {
    }

    public static DPWidgetNewsParams obtain() {
        return new DPWidgetNewsParams();
    }

    public DPWidgetNewsParams adNewsListCodeId(String v) { adNewsListCodeId = v; return this; }
    public DPWidgetNewsParams adNewsFirstCodeId(String v) { adNewsFirstCodeId = v; return this; }
    public DPWidgetNewsParams adNewsSecondCodeId(String v) { adNewsSecondCodeId = v; return this; }
    public DPWidgetNewsParams adVideoFirstCodeId(String v) { adVideoFirstCodeId = v; return this; }
    public DPWidgetNewsParams adVideoSecondCodeId(String v) { adVideoSecondCodeId = v; return this; }
    public DPWidgetNewsParams adRelatedCodeId(String v) { adRelatedCodeId = v; return this; }
    public DPWidgetNewsParams allowDetailShowLock(boolean v) { allowDetailShowLock = v; return this; }
    public DPWidgetNewsParams listener(IDPNewsListener v) { listener = v; return this; }
}
