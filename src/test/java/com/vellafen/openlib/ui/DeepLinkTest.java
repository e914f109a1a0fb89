package com.vellafen.openlib.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.mc.cpyr.module_lottery.mvvm.view.activity.LotteryActivity;
import com.tz.gg.appproxy.TestRouter;
import com.vellafen.apiimpllib.ad.config.TestAdConfig;
import com.vimedia.core.kinetic.config.ADConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * A deep link "/splash/<path>" from outside: DeepLinkActivity opens the splash page, which shows
 * the splash ad and, once it closes, the page the app's start mapped the path to (as an unlock).
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    @Test
    public void splashDeepLinkShowsTheSplashAdThenTheMappedPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestRouter.routeFromThisApp();
        // the splash position in the ad config
        TestAdConfig.positions(new ADConfig.ADPosition("splash", "splash", 100));

        // ARouter opens a page without a context of its own from the app it was started with: one per
        // process, while each test has its own app
        Field routerContext = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        routerContext.setAccessible(true);
        Object routerApp = routerContext.get(null);
        routerContext.set(null, app);
        try {
            followTheLink(app);
        } finally {
            routerContext.set(null, routerApp);
        }
    }

    private static void followTheLink(Application app) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("com.mc.cpyr.mhds://open/splash/lottery"));
        // the manifest sends the link to DeepLinkActivity
        assertEquals(DeepLinkActivity.class.getName(),
                app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        ActivityController<DeepLinkActivity> entry = Robolectric.buildActivity(DeepLinkActivity.class, link).setup();
        assertTrue(entry.get().isFinishing());
        entry.pause().stop().destroy();
        // the router opens the splash page
        Intent splash = shadowOf(app).getNextStartedActivity();
        assertNotNull("no splash page", splash);
        assertEquals(SecondSplashPage.class.getName(), splash.getComponent().getClassName());

        ActivityController<SecondSplashPage> controller = Robolectric.buildActivity(SecondSplashPage.class, splash).setup();
        SecondSplashPage page = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("splash", page.adType);
        assertEquals("lottery", page.secondPath);
        // the splash ad is up; nothing opens before it closes
        assertNotNull(page.getSupportFragmentManager().findFragmentByTag("splash_ad"));
        assertNull(shadowOf(app).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent target = shadowOf(app).getNextStartedActivity();
        assertNotNull("the mapped page did not open", target);
        assertEquals(LotteryActivity.class.getName(), target.getComponent().getClassName());
        assertTrue(target.getBooleanExtra("isUnlock", false));
        assertTrue(page.isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void anUnknownAdTypeOpensNothing() {
        Application app = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("com.mc.cpyr.mhds://open/banner/lottery"));
        ActivityController<DeepLinkActivity> entry = Robolectric.buildActivity(DeepLinkActivity.class, link).setup();
        assertTrue(entry.get().isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
        entry.pause().stop().destroy();
    }
}
