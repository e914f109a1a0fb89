package com.tz.gg.appproxy;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Method;
import java.util.Arrays;

/** For the ad tests: ARouter with kapt's route tables (there is no dex for it to scan under Robolectric). */
public final class TestRouter {
    private static boolean routed;

    private TestRouter() {
    }

    public static void init(Application app) throws Exception {
        if (routed) return;
        Method register = Class.forName("com.alibaba.android.arouter.core.LogisticsCenter")
                .getDeclaredMethod("register", String.class);
        register.setAccessible(true);
        for (String module : Arrays.asList("arouterapi", "app")) {
            for (String kind : Arrays.asList("Root", "Providers")) {
                register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$" + kind + "$$" + module);
            }
        }
        ARouter.openDebug();
        ARouter.init(app);
        routed = true;
    }

    /**
     * ARouter keeps the application of the sandbox's first test and opens its pages from there;
     * pointed at this test's application, the pages it opens are seen here.
     */
    public static void routeFromThisApp() throws Exception {
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
                .getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, org.robolectric.RuntimeEnvironment.getApplication());
    }
}
