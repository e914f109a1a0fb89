package com.mc.cpyr.lib_camera;

import android.app.Application;

import com.dn.vi.app.base.app.AppMod;
import com.tz.gg.appproxy.AppProxy;
import com.tz.gg.appproxy.TestCoreSdk;
import com.tz.gg.appproxy.TestRouter;

import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import unnamed.CoreAnalyse;
import unnamed.CoreSdk;

/**
 * For the camera, photo, wallpaper and change-background flow tests: the app holder, ARouter with
 * kapt's tables starting pages on this test's Application, and AppProxy on TestCoreSdk's identity with an analytics core that records the
 * events the screens send (the pages' StatsTracker events go through it).
 */
public final class MediaTestApp {
    public static final List<String> EVENTS = new ArrayList<>();

    private MediaTestApp() {
    }

    public static void init(Application app) throws Exception {
        AppMod.INSTANCE.setApp(app);
        TestRouter.init(app);
        // ARouter keeps the Application of the test that first set it up and starts pages on it;
        // each test has its own Application, so it is pointed at this one.
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        CoreSdk identity = TestCoreSdk.withChannel("test");
        CoreAnalyse analyse = (CoreAnalyse) Proxy.newProxyInstance(CoreAnalyse.class.getClassLoader(),
                new Class<?>[]{CoreAnalyse.class}, (proxy, method, args) -> {
                    if (args != null && args.length > 0) EVENTS.add(String.valueOf(args[0]));
                    return null;
                });
        CoreSdk sdk = (CoreSdk) Proxy.newProxyInstance(CoreSdk.class.getClassLoader(), new Class<?>[]{CoreSdk.class},
                (proxy, method, args) -> "getCoreAnalyse".equals(method.getName()) ? analyse : method.invoke(identity, args));
        AppProxy.INSTANCE.init(app, sdk);
    }
}
