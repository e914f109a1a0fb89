// Stand-in for the GDT SDK's com.qq.e.ads.rewardvideo.RewardVideoADListener (served by no
// registry): the callbacks of a rewarded video that unnamed.GdtVideoAdRender listens for.
package com.qq.e.ads.rewardvideo;

import com.qq.e.comm.util.AdError;

import java.util.Map;

public interface RewardVideoADListener {
    void onADLoad();

    void onVideoCached();

    void onADShow();

    void onADExpose();

    void onReward(Map<String, Object> map);

    void onADClick();

    void onVideoComplete();

    void onADClose();

    void onError(AdError error);
}
