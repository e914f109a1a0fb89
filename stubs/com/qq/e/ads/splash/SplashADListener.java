// Stand-in for the GDT SDK's com.qq.e.ads.splash.SplashADListener (served by no registry): the
// callbacks of a standard splash ad that unnamed.GdtStandardSplashAdRender listens for.
package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

public interface SplashADListener {
    void onADDismissed();

    void onNoAD(AdError error);

    void onADPresent();

    void onADClicked();

    void onADTick(long millisUntilFinished);

    void onADExposure();

    void onADLoaded(long expireTimestamp);
}
