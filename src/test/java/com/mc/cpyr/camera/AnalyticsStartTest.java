package com.mc.cpyr.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.tz.gg.appproxy.evs.UmengEventAgentDelegate;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AdAnalytics;
import unnamed.EventSender;

/**
 * The start loads the Umeng analytics provider (/analyseum/umeng), which hands the app's events on
 * to Umeng: Umeng is initialised from the manifest's key and channel, and its event delegate is
 * registered with AdAnalytics once, however often it is loaded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AnalyticsStartTest.UmengEvents.class)
public class AnalyticsStartTest {

    @Test
    public void theStartHandsTheAppsEventsToUmeng() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertEquals(1, umengDelegates());
        new unnamed.UmengAnalyseImpl().init(RuntimeEnvironment.getApplication());
        assertEquals(1, umengDelegates());
        // Umeng is initialised (the manifest's key and channel), and the app's events reach it
        assertTrue(UMConfigure.getInitStatus());
        UmengEvents.ids.clear();
        AdAnalytics.INSTANCE.sendEvent("A_init_youmeng");
        assertEquals(Collections.singletonList("A_init_youmeng"), UmengEvents.ids);
    }

    /** Notes the events handed to Umeng's MobclickAgent, which then takes them as it does. */
    @Implements(value = MobclickAgent.class, isInAndroidSdk = false)
    public static class UmengEvents {
        static final List<String> ids = new ArrayList<>();

        @Implementation
        protected static void onEvent(Context context, String id) {
            ids.add(id);
            Shadow.directlyOn(MobclickAgent.class, "onEvent",
                    ClassParameter.from(Context.class, context), ClassParameter.from(String.class, id));
        }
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
