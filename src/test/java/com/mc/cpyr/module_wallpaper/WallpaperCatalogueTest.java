package com.mc.cpyr.module_wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.dn.vi.app.base.app.AppMod;
import com.mc.cpyr.module_wallpaper.vm.WallpaperViewModel;
import com.tz.gg.appproxy.AppProxy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import server.StandInServer;
import unnamed.ApiConfig;
import unnamed.CoreSdk;
import unnamed.ImageArrResult2;

/**
 * Browsing the wallpapers: WallpaperViewModel asks the catalogue (ApiConfig.wallpaperDomain, here
 * the stand-in) with the signed common parameters, and makes one tab title per type, in typeSort order.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperCatalogueTest {

    @After
    public void stopServer() {
        StandInServer.stop();
        System.clearProperty(ApiConfig.KEY_WALLPAPER_DOMAIN);
    }

    private static CoreSdk coreSdk() {
        Map<String, String> info = new HashMap<>();
        info.put("getAppId", "1000");
        info.put("getAppKey", "k-1000");
        info.put("getAppVersion", "1.0.0");
        info.put("getProjectId", "2000");
        info.put("getLsn", "lsn-1");
        info.put("getChannel", "test");
        info.put("getDeviceId", "");
        info.put("getOaid", "oaid-1");
        return (CoreSdk) Proxy.newProxyInstance(CoreSdk.class.getClassLoader(), new Class<?>[]{CoreSdk.class},
                (proxy, method, args) -> info.get(method.getName()));
    }

    private static <T> T await(Supplier<T> value) throws InterruptedException {
        long until = System.currentTimeMillis() + 10_000;
        while (value.get() == null && System.currentTimeMillis() < until) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return value.get();
    }

    @Test
    public void theCatalogueGivesOneTabPerTypeInTypeSortOrder() throws Exception {
        System.setProperty(ApiConfig.KEY_WALLPAPER_DOMAIN, StandInServer.start());
        AppMod.INSTANCE.setApp(RuntimeEnvironment.getApplication());
        AppProxy.INSTANCE.init(RuntimeEnvironment.getApplication(), coreSdk());

        WallpaperViewModel vm = new WallpaperViewModel();
        vm.getWallpaperDataFromNet();
        ImageArrResult2 result = await(() -> vm.getResultLiveData().getValue());
        assertNotNull(result);
        assertEquals(3, result.getImgArr().size());

        vm.getTabTextListFromResult(result);
        List<String> tabs = await(() -> vm.getTabTextList().getValue());
        assertEquals(Arrays.asList("风景", "动漫"), tabs);
    }
}
