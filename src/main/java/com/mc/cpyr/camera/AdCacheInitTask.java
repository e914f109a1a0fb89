/*
 * At startup, enables ad caching for four ad types, ties ad logging to the debug switch, and sets
 * timeouts of 10000 for plaque and -1 for msg.
 */
package com.mc.cpyr.camera;

import com.vellafen.apilib.ad.helper.AdConfigHelper;
import com.tz.gg.appproxy.Debuger;

import unnamed.TaskRunnable;

public final class AdCacheInitTask extends TaskRunnable {
    @Override
    public void running() {
        AdConfigHelper adHelper = AdConfigHelper.Companion.getInstance();
        adHelper.setLogEnable(Debuger.INSTANCE.getDebugOn());
        adHelper.setCache(true);
        adHelper.addCacheType("splash");
        adHelper.addCacheType("msg");
        adHelper.addCacheType("plaque");
        adHelper.addCacheType("video").setTimeout("plaque", 10000L).setTimeout("msg", -1L);
    }
}
