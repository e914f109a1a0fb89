package com.mc.cpye.vest.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mc.cpye.vest.base.view.CornucopiaTaskView;
import com.mc.cpyr.lib_common.TestGameAds;
import com.mc.cpyr.lib_common.dialog.vest.CardReissueDialog;
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog;
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog;
import com.mc.cpyr.lib_common.game.bank.BankProxy;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.TodayMoneyTaskModel;
import unnamed.TodayMoneyTaskModel.TodayMoneyTask;

/**
 * The cornucopia tab as a new user meets it: the sign-in and the free coins pay what their dialogs
 * say into the balance, withdrawing below the goal only asks to earn on, and a restart finds the
 * balance and the day's done tasks kept.
 */
@RunWith(RobolectricTestRunner.class)
// The games' own sandbox (the extra instrumented package is only the key): the wallet, the key-value
// store and AppProxy as these screens leave them stay out of the other tests.
@Config(application = Application.class, qualifiers = "w360dp-h1600dp", instrumentedPackages = "games.sandbox.play")
public class CornucopiaFragmentTest {

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestGameAds.start(app);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static Fragment open() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment fragment = (Fragment) ARouter.getInstance().build("/vest/cornucopia/fm/home").navigation();
        assertNotNull(fragment);
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        idle(1000);
        return fragment;
    }

    private static int indexOf(CornucopiaTaskView taskView, int type) {
        List<TodayMoneyTask> tasks = taskView.getTasks();
        for (int i = 0; i < tasks.size(); i++) {
            if (tasks.get(i).getType() == type) return i;
        }
        return -1;
    }

    private static void tapTask(Fragment fragment, int type) {
        CornucopiaTaskView taskView = fragment.requireView().findViewById(R.id.cornucopiaTaskView);
        RecyclerView list = taskView.findViewById(R.id.cornucopiaGetMoneyList);
        list.findViewHolderForAdapterPosition(indexOf(taskView, type)).itemView
                .findViewById(R.id.itemTodayMoneyAwardBtn).performClick();
        idle(500);
    }

    private static <T extends Fragment> T shown(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    private static float balance() {
        return BankProxy.Companion.getInstance().getUserMoney();
    }

    @Test
    public void tasksPayWhatTheirDialogsSayAndTheDayIsKept() {
        Fragment fragment = open();
        FragmentManager fm = fragment.getChildFragmentManager();

        // Sign in: the dialog names the amount; its button puts that amount into the balance.
        float before = balance();
        tapTask(fragment, TodayMoneyTaskModel.WEEK_SIGN_IN);
        CardReissueDialog signIn = shown(fm, CardReissueDialog.class);
        assertNotNull(signIn);
        float signInMoney = Float.parseFloat(signIn.getBinding().reissueAwardTv.getText().toString().substring(1));
        signIn.getBinding().reissueBtnTv.performClick();
        idle(1500);
        assertEquals(before + signInMoney, balance(), 0.0001f);

        // The free coins: the red-packet dialog says what came in.
        before = balance();
        tapTask(fragment, TodayMoneyTaskModel.FREE_EVERYDAY);
        RedPacketDialog free = shown(fm, RedPacketDialog.class);
        assertNotNull(free);
        String said = free.getBinding().dialogRedPacketRewardTv.getText().toString();
        assertTrue(said, said.startsWith("恭喜获得"));
        assertEquals(before + Float.parseFloat(said.substring("恭喜获得".length())), balance(), 0.0001f);
        free.getBinding().dialogRedPacketBtn.performClick();
        idle(1500);

        // The balance shown on the tab follows.
        TextView money = fragment.requireView().findViewById(R.id.cornucopiaMoneyNum);
        assertEquals(BankProxy.Companion.getInstance().checkMoneyLegal(balance()) + "元", money.getText().toString());

        // Withdraw below the 100 yuan goal: the dialog only asks to go on earning; nothing is taken.
        float kept = balance();
        fragment.requireView().findViewById(R.id.cornucopiaMoneyCashBtn).performClick();
        idle(500);
        WithdrawCashDialog withdraw = shown(fm, WithdrawCashDialog.class);
        assertNotNull(withdraw);
        assertEquals("继续赚现金", withdraw.getBinding().dialogWithdrawCashBtn.getText().toString());
        withdraw.getBinding().dialogWithdrawCashBtn.performClick();
        idle(500);
        assertNull(shown(fm, WithdrawCashDialog.class));
        assertEquals(kept, balance(), 0.0001f);

        // A restart: the day's sign-in is done, one of three free claims is used, the balance stands.
        Fragment again = open();
        CornucopiaTaskView taskView = again.requireView().findViewById(R.id.cornucopiaTaskView);
        TodayMoneyTask signInTask = taskView.getTasks().get(indexOf(taskView, TodayMoneyTaskModel.WEEK_SIGN_IN));
        assertFalse(signInTask.isAward());
        TodayMoneyTask freeTask = taskView.getTasks().get(indexOf(taskView, TodayMoneyTaskModel.FREE_EVERYDAY));
        assertEquals("每日免费领 (1/3)", freeTask.getTitle());
        assertTrue(freeTask.isAward());
        TextView moneyAgain = again.requireView().findViewById(R.id.cornucopiaMoneyNum);
        assertEquals(BankProxy.Companion.getInstance().checkMoneyLegal(kept) + "元", moneyAgain.getText().toString());
        View btn = ((RecyclerView) taskView.findViewById(R.id.cornucopiaGetMoneyList))
                .findViewHolderForAdapterPosition(indexOf(taskView, TodayMoneyTaskModel.WEEK_SIGN_IN))
                .itemView.findViewById(R.id.itemTodayMoneyAwardBtn);
        assertFalse(btn.isEnabled());
    }
}
