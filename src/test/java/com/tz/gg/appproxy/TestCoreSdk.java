package com.tz.gg.appproxy;

import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import unnamed.CoreAnalyse;
import unnamed.CoreSdk;

/** For the tests that start AppProxy: a core SDK that answers the app identity, and a main-looper wait. */
public final class TestCoreSdk {

    private TestCoreSdk() {
    }

    public static CoreSdk withChannel(String channel) {
        Map<String, String> info = new HashMap<>();
        info.put("getAppId", "1000");
        info.put("getAppKey", "k-1000");
        info.put("getAppVersion", "1.0.0");
        info.put("getProjectId", "2000");
        info.put("getLsn", "lsn-1");
        info.put("getChannel", channel);
        info.put("getDeviceId", "");
        info.put("getOaid", "oaid-1");
        return (CoreSdk) Proxy.newProxyInstance(CoreSdk.class.getClassLoader(), new Class<?>[]{CoreSdk.class},
                (proxy, method, args) -> info.get(method.getName()));
    }

    /** Runs the main looper until value gives non-null, for up to 10 s. */
    /** The core SDK's analytics, keeping the name of each event sent. */
    public static CoreAnalyse recordingEvents(List<String> events) {
        return (CoreAnalyse) Proxy.newProxyInstance(CoreAnalyse.class.getClassLoader(), new Class<?>[]{CoreAnalyse.class},
                (proxy, method, args) -> {
                    if (method.getName().startsWith("nativeOnEvent")) events.add((String) args[0]);
                    return null;
                });
    }

    public static <T> T await(Supplier<T> value) throws InterruptedException {
        long until = System.currentTimeMillis() + 10_000;
        while (value.get() == null && System.currentTimeMillis() < until) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return value.get();
    }
}
