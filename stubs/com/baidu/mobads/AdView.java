// Stands in for com.baidu.mobads.AdView of the Baidu mobads ad SDK (served by no registry): only
// the app-sid setting that unnamed.BaiduAdComponent calls before its (never shown) Baidu ads.
package com.baidu.mobads;

import android.content.Context;

public class AdView {
    private static String appSid;

    public static void setAppSid(Context context, String sid) {
        appSid = sid;
    }
}
