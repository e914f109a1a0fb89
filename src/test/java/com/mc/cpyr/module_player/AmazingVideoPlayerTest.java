/*
 * Creates an AmazingVideoPlayer with an AppCompatActivity for both constructor arguments, prepares
 * a looping asset clip on a PlayerView, then drives the activity through its ActivityController.
 * The status LiveData is checked after each step: READY after prepare, PLAYING after playVideo,
 * PAUSE on pause, and COMPLETE on destroy. After destroy, getPlayer() returns null.
 */
package com.mc.cpyr.module_player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The wallpaper detail's video: AmazingVideoPlayer loops one clip on a PlayerView, bound to the screen's lifecycle. */
@RunWith(RobolectricTestRunner.class)
public class AmazingVideoPlayerTest {

    @Test
    public void preparesLoopsAndFollowsTheLifecycle() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = controller.get();
        PlayerView view = new PlayerView(activity);
        AmazingVideoPlayer player = new AmazingVideoPlayer(activity, activity);

        List<MutableLiveData<PlayStatus>> handed = new ArrayList<>();
        List<PlayState> seen = new ArrayList<>();
        // observeForever is not tied to any lifecycle, so this observer still receives the state
        // set during destroy, which the last assertion reads.
        player.getPlayerStatusLiveData().observeForever(s -> seen.add(s.getState()));
        // The status is reported as the player is set up; the clip itself is loaded later, on the player's thread.
        player.preparePlayVideo(view, false, "file:///android_asset/wallpaper.mp4", live -> {
            handed.add(live);
            return kotlin.Unit.INSTANCE;
        });

        // The LiveData handed to the callback is the player's own status LiveData, not a copy.
        assertSame(player.getPlayerStatusLiveData(), handed.get(0));
        assertEquals(PlayState.READY, player.getPlayerStatusLiveData().getValue().getState());
        assertNotNull(player.getPlayer());
        assertSame(player.getPlayer(), view.getPlayer());
        // REPEAT_MODE_ONE makes the player repeat the single clip without end.
        assertEquals(Player.REPEAT_MODE_ONE, player.getPlayer().getRepeatMode());

        player.playVideo();
        assertEquals(PlayState.PLAYING, player.getPlayerStatusLiveData().getValue().getState());

        controller.pause();
        assertEquals(PlayState.PAUSE, player.getPlayerStatusLiveData().getValue().getState());

        // Stop then destroy brings the status to COMPLETE and clears the player.
        controller.stop().destroy();
        assertEquals(PlayState.COMPLETE, player.getPlayerStatusLiveData().getValue().getState());
        assertNull(player.getPlayer());
        assertEquals(PlayState.COMPLETE, seen.get(seen.size() - 1));
    }
}
