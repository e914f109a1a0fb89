package com.mc.cpyr.lib_common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.mc.cpyr.lib_common.dialog.GameAwardDialog;
import com.mc.cpyr.lib_common.dialog.GameDialogControl;
import com.mc.cpyr.lib_common.dialog.vest.AwardRedPacketDialog;
import com.mc.cpyr.lib_common.dialog.vest.GameGuideDialog;
import com.mc.cpyr.lib_common.dialog.vest.StageRedPacketDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The cash dialogs' queue: a dialog asked for while the page is paused shows once it resumes; a chain
 * shows its dialogs one after another and answers with the last one's button; offline nothing shows.
 */
@RunWith(RobolectricTestRunner.class)
// The games' own sandbox (the extra instrumented package is only the key): the wallet, the key-value
// store and AppProxy as these screens leave them stay out of the other tests.
@Config(application = Application.class, instrumentedPackages = "games.sandbox.play")
public class GameDialogControlTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void dialogsWaitForThePageAndComeOneAfterAnother() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestGameAds.start(app);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = controller.get();
        FragmentManager fm = activity.getSupportFragmentManager();
        GameDialogControl control = new GameDialogControl(activity);
        List<Integer> results = new ArrayList<>();

        // Paused: the dialog waits for the page to come back.
        controller.pause();
        control.showDialog(StageRedPacketDialog.Companion.newInstance("恭喜已赚70元"), fm, "stage", which -> {
            results.add(which);
            return Unit.INSTANCE;
        });
        idle();
        assertNull(fm.findFragmentByTag("stage"));
        controller.resume();
        idle();
        GameAwardDialog stage = (GameAwardDialog) fm.findFragmentByTag("stage");
        assertNotNull(stage);
        stage.getBinding().gameAwardBtn.performClick();
        idle();
        assertEquals(Collections.singletonList(GameAwardDialog.BUTTON_CLAIM), results);

        // A chain: the second dialog shows only after the first is answered; the last one's button is the answer.
        results.clear();
        control.showDialog(new GameDialogControl.Builder()
                        .addDialog(AwardRedPacketDialog.Companion.newInstance(49), "first")
                        .addDialog(GameGuideDialog.Companion.newInstance(0), "second"),
                fm, which -> {
                    results.add(which);
                    return Unit.INSTANCE;
                });
        idle();
        GameAwardDialog first = (GameAwardDialog) fm.findFragmentByTag("first");
        assertNotNull(first);
        assertNull(fm.findFragmentByTag("second"));
        first.getBinding().gameAwardBtn.performClick();
        idle();
        GameAwardDialog second = (GameAwardDialog) fm.findFragmentByTag("second");
        assertNotNull(second);
        assertEquals(Collections.emptyList(), results);
        second.getBinding().gameAwardCloseIv.performClick();
        idle();
        assertEquals(Collections.singletonList(GameAwardDialog.BUTTON_CLOSE), results);

        // Offline: nothing shows and nothing answers.
        results.clear();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        control.showDialog(StageRedPacketDialog.Companion.newInstance("恭喜已赚80元"), fm, "offline", which -> {
            results.add(which);
            return Unit.INSTANCE;
        });
        idle();
        assertNull(fm.findFragmentByTag("offline"));
        assertEquals(Collections.emptyList(), results);
    }
}
