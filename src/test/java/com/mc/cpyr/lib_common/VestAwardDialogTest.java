/*
 * Shows two award dialogs one after the other on a themed activity under Robolectric, and checks
 * each dialog's bound text before clicking. Both rxShow subscriptions add to the same list, so the
 * final assertion checks order as well as values: the stage dialog's button result must come
 * before the packet dialog's close result. After each show and each click, the main looper is
 * idled so the fragment transactions and click handling have run before views or results are read.
 */
package com.mc.cpyr.lib_common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.mc.cpyr.lib_common.dialog.GameAwardDialog;
import com.mc.cpyr.lib_common.dialog.vest.AwardRedPacketDialog;
import com.mc.cpyr.lib_common.dialog.vest.StageRedPacketDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The cornucopia's award dialogs answer their buttons through rxShow: the button claims (-1), the close icon gives 0. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VestAwardDialogTest {

    @Test
    public void theButtonsAnswerThroughRxShow() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set on the activity before setup runs onCreate, so the activity and the
        // dialogs shown on it inflate under AppTheme.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();

        List<Integer> results = new ArrayList<>();
        StageRedPacketDialog stage = StageRedPacketDialog.Companion.newInstance("恭喜已赚80元");
        stage.rxShow(activity.getSupportFragmentManager(), "stage").subscribe(results::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("恭喜已赚80元", stage.getBinding().gameAwardTitleTv.getText().toString());
        assertEquals("开红包", stage.getBinding().gameAwardBtn.getText().toString());
        stage.getBinding().gameAwardBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The button click also dismisses the dialog, so its tag no longer resolves in the
        // fragment manager.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("stage"));

        AwardRedPacketDialog packet = AwardRedPacketDialog.Companion.newInstance(47);
        packet.rxShow(activity.getSupportFragmentManager(), "packet").subscribe(results::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("今日还可领47次", packet.getBinding().gameAwardMoneyTv.getText().toString());
        packet.getBinding().gameAwardCloseIv.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList(GameAwardDialog.BUTTON_CLAIM, GameAwardDialog.BUTTON_CLOSE), results);
    }
}
