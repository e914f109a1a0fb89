package com.mc.cpyr.module_lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mc.cpyr.camera.main.view.activity.MainActivity;
import com.mc.cpyr.lib_common.TestGameAds;
import com.mc.cpyr.lib_common.dialog.GameAwardDialog;
import com.mc.cpyr.lib_common.dialog.GameRedPacketAwardDialog;
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog;
import com.mc.cpyr.lib_common.game.bank.BankProxy;
import com.mc.cpyr.module_lottery.databinding.LotteryFragmentDialBinding;
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment;
import com.mc.cpyr.module_lottery.mvvm.model.LotteryViewModel;
import com.mc.cpyr.module_lottery.mvvm.view.activity.LotteryActivity;

import com.tencent.mmkv.MMKV;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The wheel's auto-spin switch spins again by itself once an award is taken; the header goes back to
 * the cornucopia (the main page from /lottery/main, a broadcast as a tab) and opens the withdraw dialog.
 */
@RunWith(RobolectricTestRunner.class)
// The games' own sandbox (the extra instrumented package is only the key): the wallet, the key-value
// store and AppProxy as these screens leave them stay out of the other tests.
@Config(application = Application.class, instrumentedPackages = "games.sandbox.play")
public class LotteryHeaderAndAutoSpinTest {

    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() throws Exception {
        TestGameAds.start(RuntimeEnvironment.getApplication());
        routeFromThisApp();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        // The next test of the sandbox meets a new day of the wheel.
        MMKV.defaultMMKV().removeValueForKey(LotteryViewModel.LOTTERY_DB);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static GameAwardDialog topAward(FragmentManager fm) {
        GameAwardDialog dialog = null;
        for (Fragment f : fm.getFragments()) {
            if (f instanceof GameAwardDialog) dialog = (GameAwardDialog) f;
        }
        return dialog;
    }

    /** Takes the award on top (opening a red packet first) and lets the coins fly. */
    private static void claim(FragmentManager fm) {
        GameAwardDialog dialog = topAward(fm);
        assertNotNull("an award dialog", dialog);
        dialog.getBinding().gameAwardBtn.performClick();
        idle(100);
        if (dialog instanceof GameRedPacketAwardDialog) {
            claim(fm);
            return;
        }
        idle(1500);
    }

    /**
     * ARouter keeps the application of the sandbox's first test and opens its pages from there;
     * pointed at this test's application, the pages it opens are seen here.
     */
    private static void routeFromThisApp() throws Exception {
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
                .getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    private static int spinsLeft(LotteryFragmentDialBinding binding) {
        TextView left = binding.lotteryInc.lotteryTipTitle.findViewById(R.id.lottery_residue_num_tv);
        String text = left.getText().toString();
        return Integer.parseInt(text.substring(text.indexOf(':') + 1, text.length() - 1));
    }

    @Test
    public void theAutoSwitchSpinsAgainByItself() {
        LotteryActivity activity = Robolectric.buildActivity(LotteryActivity.class).setup().get();
        idle(100);
        LotteryFragment fragment = (LotteryFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(LotteryFragment.class.getSimpleName());
        LotteryFragmentDialBinding binding = fragment.getBinding();
        FragmentManager fm = activity.getSupportFragmentManager();
        CompoundButton auto = binding.lotteryInc.lotteryTipTitle.findViewById(R.id.lottery_residue_auto_switch);
        auto.setChecked(true);
        int left = spinsLeft(binding);

        // One tap; once its award is taken and the coins have flown, the wheel turns again.
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        binding.lotteryInc.lotteryPointerIv.performClick();
        idle(2500);
        assertEquals(left - 1, spinsLeft(binding));
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        claim(fm);
        idle(2500);
        assertEquals(left - 2, spinsLeft(binding));
        assertNotNull(topAward(fm));

        // Switched off, taking the award ends the spinning.
        auto.setChecked(false);
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        claim(fm);
        idle(2500);
        assertNull(topAward(fm));
        assertEquals(left - 2, spinsLeft(binding));
    }

    @Test
    public void theHeaderGoesBackAndOpensTheWithdrawDialog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LotteryActivity activity = Robolectric.buildActivity(LotteryActivity.class).setup().get();
        idle(100);
        LotteryFragment fragment = (LotteryFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(LotteryFragment.class.getSimpleName());
        LotteryFragmentDialBinding binding = fragment.getBinding();

        // Withdraw: the dialog at /cornucopia/fmt/withdraw with the balance against the 100 yuan goal.
        binding.lotteryToolbar.findViewById(com.mc.cpyr.lib_common.R.id.libcommon_header_withdraw_btn).performClick();
        idle(500);
        WithdrawCashDialog withdraw = (WithdrawCashDialog) activity.getSupportFragmentManager()
                .findFragmentByTag("CornucopiaWithdrawCashDialog");
        assertNotNull(withdraw);
        assertTrue(BankProxy.Companion.getInstance().getUserMoney() < 100f);
        assertEquals("继续赚现金", withdraw.getBinding().dialogWithdrawCashBtn.getText().toString());
        assertEquals("累计满100元全额提现", withdraw.getBinding().dialogWithdrawCashContentTv.getText().toString());
        withdraw.getBinding().dialogCloseIv.performClick();
        idle(500);

        // Back to the cornucopia from /lottery/main: the main page opens and the wheel's page closes.
        binding.lotteryToolbar.findViewById(com.mc.cpyr.lib_common.R.id.libcommon_header_go2_cornucopia).performClick();
        idle(10);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // As a tab of another page it asks for the cornucopia tab by broadcast.
        List<String> actions = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                actions.add(intent.getAction());
            }
        };
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, new IntentFilter("m_action_cornucopia"));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment tab = (Fragment) ARouter.getInstance().build("/lottery/dial").navigation();
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, tab).commitNow();
        idle(100);
        ((LotteryFragment) tab).getBinding().lotteryToolbar
                .findViewById(com.mc.cpyr.lib_common.R.id.libcommon_header_go2_cornucopia).performClick();
        idle(10);
        assertEquals(Collections.singletonList("m_action_cornucopia"), actions);
        assertTrue(!host.isFinishing());
        LocalBroadcastManager.getInstance(app).unregisterReceiver(receiver);
    }
}
