/*
 * Tests the change-background view models without any screen. ChangeBgMainViewModel loads the
 * template list from the server named by the domain property and reports it together with a
 * network-error flag. TabViewModel turns one tab's part of that list into sized entries. The first
 * test reads the loaded list, then stops the server and checks that a fresh view model flags the
 * error and leaves its result empty. The second test checks the sort comparator on its own.
 */
package com.mc.cpyr.molule_change_background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import com.dn.vi.app.base.app.AppMod;
import com.mc.cpyr.molule_change_background.entity.ImageParamEntity;
import com.mc.cpyr.molule_change_background.view.vm.ChangeBgMainViewModel;
import com.mc.cpyr.molule_change_background.view.vm.ImageSortComparator;
import com.mc.cpyr.molule_change_background.view.vm.TabViewModel;
import com.tz.gg.appproxy.AppProxy;
import com.tz.gg.appproxy.TestCoreSdk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import server.StandInServer;
import unnamed.BgDomainConfig;
import unnamed.ImageArrResult;
import unnamed.ImgArr;

/**
 * Change background, picking a template: the page asks the template server (BgDomainConfig.bgDomain,
 * here the stand-in) with the signed common parameters, makes one tab per typeSort, and each tab
 * lists its templates by imgSort in 3:4 cells; with the server gone the page raises its network error.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeBgTemplatesTest {

    @After
    public void stopServer() {
        StandInServer.stop();
        System.clearProperty(BgDomainConfig.KEY_BG_DOMAIN);
    }



    @Test
    public void templatesComeByTabAndTheErrorShowsWithoutTheServer() throws Exception {
        String base = StandInServer.start();
        System.setProperty(BgDomainConfig.KEY_BG_DOMAIN, base);
        AppMod.INSTANCE.setApp(RuntimeEnvironment.getApplication());
        AppProxy.INSTANCE.init(RuntimeEnvironment.getApplication(), TestCoreSdk.withChannel("test"));

        ChangeBgMainViewModel main = new ChangeBgMainViewModel();
        main.getImageDataFromNet();
        ImageArrResult result = TestCoreSdk.await(() -> main.getResultLiveData().getValue());
        // FALSE, not null, shows the request finished without error rather than not having
        // reported yet.
        assertEquals(Boolean.FALSE, TestCoreSdk.await(() -> main.getNetErrorLiveData().getValue()));
        assertEquals(Arrays.asList(new Pair<>("1", "风景"), new Pair<>("2", "校园")), main.getTabs(result));

        TabViewModel tab = new TabViewModel();
        // "1" is the first tab's id, as the pair list above shows.
        tab.getImageListByType(result, "1");
        List<ImageParamEntity> images = TestCoreSdk.await(() -> tab.getImageList().getValue());
        assertEquals(2, images.size());
        assertEquals("海滩", images.get(0).getName());
        assertEquals("230人在使用", images.get(0).getUseCount());
        assertEquals("森林", images.get(1).getName());
        assertTrue(images.get(0).getUrl().startsWith(base));
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Each cell is half the screen width less 30 dp. For example, 1080 px at density 3 gives
        // (1080 − 90) / 2 = 495 wide and 495 × 4 / 3 = 660 high.
        int width = (Resources.getSystem().getDisplayMetrics().widthPixels - (int) (30 * density)) / 2;
        assertEquals(width, images.get(0).getWidth());
        assertEquals(width * 4 / 3, images.get(0).getHeight());

        StandInServer.stop();
        // A new view model, so the result of the first request cannot show through.
        ChangeBgMainViewModel offline = new ChangeBgMainViewModel();
        offline.getImageDataFromNet();
        assertEquals(Boolean.TRUE, TestCoreSdk.await(() -> offline.getNetErrorLiveData().getValue()));
        assertNull(offline.getResultLiveData().getValue());
    }

    @Test
    public void templatesAreOrderedByTheNumberInImgSort() {
        ImgArr nine = new ImgArr("9", "1", "a", "t", "u", "0", "0");
        ImgArr ten = new ImgArr("10", "1", "b", "t", "u", "0", "0");
        // Compared as numbers, 9 comes before 10; compared as text, "10" would come first.
        assertTrue(new ImageSortComparator<ImgArr>().compare(nine, ten) < 0);
    }
}
