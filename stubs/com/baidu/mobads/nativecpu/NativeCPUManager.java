// Stand-in for com.baidu.mobads.nativecpu.NativeCPUManager of the Baidu mobads content ("CPU")
// SDK (an AAR no registry serves): it loads a page of a content channel from Baidu's servers.
// Those servers are outside and not reached here, so every load ends in the SDK's error callback.
package com.baidu.mobads.nativecpu;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class NativeCPUManager {
    private final CPUAdListener listener;

    public NativeCPUManager(Context context, String appsid, CPUAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(int pageIndex, int channelId, boolean isShowAd) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onAdError("content server not reachable (channel " + channelId + ", page " + pageIndex + ")", -1));
    }

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);

        void onAdError(String msg, int errorCode);
    }
}
