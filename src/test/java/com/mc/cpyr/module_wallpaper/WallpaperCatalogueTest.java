/*
 * Sets the wallpaper domain system property to the address of a local server started by the test,
 * and initialises AppMod and AppProxy with channel "test". It then asks WallpaperViewModel for the
 * catalogue and for its tab titles, waiting on each LiveData through TestCoreSdk.await. Three
 * images yield two titles, so images sharing a type share a tab. @After stops the server and
 * clears the property so later tests do not reach it.
 */
package com.mc.cpyr.module_wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.dn.vi.app.base.app.AppMod;
import com.mc.cpyr.module_wallpaper.vm.WallpaperViewModel;
import com.tz.gg.appproxy.AppProxy;
import com.tz.gg.appproxy.TestCoreSdk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import server.StandInServer;
import unnamed.ApiConfig;
import unnamed.WallpaperImageArrResult;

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



    @Test
    public void theCatalogueGivesOneTabPerTypeInTypeSortOrder() throws Exception {
        // StandInServer.start returns the address that becomes the wallpaper domain; it is set
        // before the view model is created.
        System.setProperty(ApiConfig.KEY_WALLPAPER_DOMAIN, StandInServer.start());
        AppMod.INSTANCE.setApp(RuntimeEnvironment.getApplication());
        AppProxy.INSTANCE.init(RuntimeEnvironment.getApplication(), TestCoreSdk.withChannel("test"));

        WallpaperViewModel vm = new WallpaperViewModel();
        // The fetch completes later, so its result is awaited on resultLiveData rather than read
        // right away.
        vm.getWallpaperDataFromNet();
        WallpaperImageArrResult result = TestCoreSdk.await(() -> vm.getResultLiveData().getValue());
        assertNotNull(result);
        assertEquals(3, result.getImgArr().size());

        // The tab titles are derived from the fetched result and delivered on their own LiveData,
        // which is awaited in turn.
        vm.getTabTextListFromResult(result);
        List<String> tabs = TestCoreSdk.await(() -> vm.getTabTextList().getValue());
        assertEquals(Arrays.asList("风景", "动漫"), tabs);
    }
}
