/*
 * Drives the wallpaper page from the catalogue list to the detail page, and checks that the video
 * item's player loads the lake clip from the server's files path and repeats it. Each test starts
 * StandInServer and points the wallpaper domain property at it before MediaTestApp.init. Teardown
 * stops the server and then clears the property. The test waits on views through
 * TestCoreSdk.await, with suppliers that return null until the wanted state appears. It also moves
 * the main looper by hand, so clicks, activity starts and playback progress actually run.
 */
package com.mc.cpyr.module_wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.mc.cpyr.lib_camera.MediaTestApp;
import com.mc.cpyr.module_wallpaper.view.activity.WallpaperDetailActivity;
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment;
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment;
import com.tz.gg.appproxy.TestCoreSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import server.StandInServer;
import unnamed.ApiConfig;

/**
 * A video wallpaper: the catalogue's 湖边 is a clip; its detail page has the player fetch the clip
 * from the catalogue's file host and loop it on the page's player view.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperVideoTest {

    @Before
    public void setUp() throws Exception {
        // The property must hold the server's base before the app is set up, so any lookup of the
        // wallpaper domain during or after init reaches this server.
        System.setProperty(ApiConfig.KEY_WALLPAPER_DOMAIN, StandInServer.start());
        MediaTestApp.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        StandInServer.stop();
        // Cleared after the stop so a later test does not read the address of a server that is
        // gone.
        System.clearProperty(ApiConfig.KEY_WALLPAPER_DOMAIN);
    }

    @Test
    public void theVideoWallpaperPlaysItsClipInALoop() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
        WallpaperFragment page = new WallpaperFragment();
        // commitNow adds the fragment at once, so its tab fragments can be looked up in the first
        // await.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView list = TestCoreSdk.await(() -> {
            if (page.getFragmentList().isEmpty()) return null;
            Fragment tab = page.getFragmentList().get(0);
            RecyclerView rv = tab.getView() == null ? null : tab.getView().findViewById(R.id.wallpaper_tab_list);
            // Two rows means the first tab has bound both catalogue entries; fewer rows return
            // null and keep the wait going.
            return rv != null && rv.getChildCount() == 2 ? rv : null;
        });
        assertNotNull("the first tab lists nothing", list);
        // 湖边 comes second by imgSort
        list.getChildAt(1).performClick();
        // Runs the click's posted work so the started intent is recorded before it is read.
        ShadowLooper.idleMainLooper();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(1, detail.getIntExtra("wp_image_index", -1));

        // Built from the captured intent, so the detail page gets the same wp_image_index extra, 1
        // here.
        WallpaperDetailActivity activity = Robolectric.buildActivity(WallpaperDetailActivity.class, detail).setup().visible().get();
        ShadowLooper.idleMainLooper();
        WallpaperDetailFragment fragment = (WallpaperDetailFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("WallpaperDetailFragment");
        assertEquals("湖边", fragment.getBinding().title.getText().toString());
        Player player = TestCoreSdk.await(() -> {
            RecyclerView pages = fragment.getBinding().imageRecycleView;
            for (int i = 0; i < pages.getChildCount(); i++) {
                PlayerView view = pages.getChildAt(i).findViewById(R.id.wallpaper_item_video);
                if (view != null && view.getPlayer() != null) return view.getPlayer();
            }
            return null;
        });
        assertNotNull("no player on the page", player);
        assertTrue(player.getCurrentMediaItem().playbackProperties.uri.toString().endsWith("files/wallpaper/lake.mp4"));
        assertEquals(Player.REPEAT_MODE_ONE, player.getRepeatMode());
        // the clip is fetched and read: the player gets ready, with no error (the player's thread
        // waits on the clock, so the clock is moved on as the main looper runs)
        for (int i = 0; i < 200 && player.getPlaybackState() != Player.STATE_READY && player.getPlayerError() == null; i++) {
            // The sleep gives the player's own thread real time to work, while idleFor advances
            // the main clock by the same 50 ms; 200 rounds cap the wait at about 10 s.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // The error is checked before the state so a failed load reports the error itself rather
        // than a bare state mismatch.
        assertEquals(null, player.getPlayerError());
        assertEquals(Player.STATE_READY, player.getPlaybackState());
        assertTrue(player.getDuration() > 0);
    }
}
