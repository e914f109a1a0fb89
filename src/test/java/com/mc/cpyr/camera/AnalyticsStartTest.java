package com.mc.cpyr.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tz.gg.appproxy.evs.UmengEventAgentDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AdAnalytics;
import unnamed.EventSender;

/**
 * The start loads the Umeng analytics provider (/analyseum/umeng), which hands the app's events on
 * to Umeng: its event delegate is registered with AdAnalytics once, however often it is loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsStartTest {

    @Test
    public void theStartHandsTheAppsEventsToUmeng() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertEquals(1, umengDelegates());
        new unnamed.UmengAnalyseImpl().init(RuntimeEnvironment.getApplication());
        assertEquals(1, umengDelegates());
        AdAnalytics.INSTANCE.sendEvent("A_init_youmeng");
    }

    private static int umengDelegates() {
        int umeng = 0;
        for (EventSender sender : AdAnalytics.eventDelegates) {
            if (sender instanceof UmengEventAgentDelegate) {
                umeng++;
            }
        }
        return umeng;
    }
}
