package com.mc.cpyr.module_lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mc.cpyr.lib_common.dialog.GameAwardDialog;
import com.mc.cpyr.lib_common.dialog.GameRedPacketAwardDialog;
import com.mc.cpyr.lib_common.game.bank.BankProxy;
import com.mc.cpyr.module_lottery.databinding.LotteryFragmentDialBinding;
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment;
import com.mc.cpyr.module_lottery.mvvm.view.activity.LotteryActivity;
import com.mc.cpyr.lib_common.TestGameAds;

import com.vellafen.openlib.ui.ad.AdDialogFragment;
import com.vimedia.ad.common.ADRender;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The lucky wheel as a user meets it: /lottery/main shows /lottery/dial, a tap on the pointer turns the
 * wheel and the award dialog credits the balance; the fifth spin goes through the rewarded video first;
 * offline a tap gives the code's own message and spins nothing.
 */
@RunWith(RobolectricTestRunner.class)
// The games' own sandbox (the extra instrumented package is only the key): the wallet, the key-value
// store and AppProxy as these screens leave them stay out of the other tests.
@Config(application = Application.class, instrumentedPackages = "games.sandbox.play")
public class LotteryFragmentTest {

    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestGameAds.start(app);
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Taps the pointer once its 1 s throttle has passed. */
    private void tap(LotteryFragmentDialBinding binding) {
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        binding.lotteryInc.lotteryPointerIv.performClick();
        idle(10);
    }

    private static GameAwardDialog topAward(FragmentManager fm) {
        GameAwardDialog dialog = null;
        for (Fragment f : fm.getFragments()) {
            if (f instanceof GameAwardDialog) dialog = (GameAwardDialog) f;
        }
        return dialog;
    }

    /** The top award dialog after the wheel stops: claims it and gives the money it credited. */
    private float claimAward(FragmentManager fm) {
        idle(2500);
        GameAwardDialog dialog = topAward(fm);
        assertNotNull("an award dialog after the spin", dialog);
        float before = BankProxy.Companion.getInstance().getUserMoney();
        if (dialog instanceof GameRedPacketAwardDialog) {
            // "开" opens the red packet; the money comes with the success dialog that follows.
            dialog.getBinding().gameAwardBtn.performClick();
            idle(100);
            return claimAward(fm);
        }
        dialog.getBinding().gameAwardBtn.performClick();
        idle(1500);
        return BankProxy.Companion.getInstance().getUserMoney() - before;
    }

    @Test
    public void spinsCreditTheBalanceAndTheFifthWaitsOnTheVideo() {
        ActivityController<LotteryActivity> controller = Robolectric.buildActivity(LotteryActivity.class).setup();
        LotteryActivity activity = controller.get();
        idle(100);
        LotteryFragment fragment = (LotteryFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(LotteryFragment.class.getSimpleName());
        assertNotNull(fragment);
        LotteryFragmentDialBinding binding = fragment.getBinding();
        FragmentManager fm = activity.getSupportFragmentManager();
        // The load_msg native ad is in its place.
        assertEquals(1, binding.lotteryInc.lotteryAd.getChildCount());
        List<String> videos = new ArrayList<>();
        fragment.getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentAttached(FragmentManager m, Fragment f, Context context) {
                if (f instanceof AdDialogFragment) videos.add(f.getTag());
            }
        }, false);
        // A new day: 50 spins, the auto-spin switch on; the user turns it off to spin by hand.
        CompoundButton auto = binding.lotteryInc.lotteryTipTitle.findViewById(R.id.lottery_residue_auto_switch);
        assertTrue(auto.isChecked());
        auto.setChecked(false);

        float start = BankProxy.Companion.getInstance().getUserMoney();
        float sum = 0f;
        for (int i = 0; i < 4; i++) {
            tap(binding);
            float award = claimAward(fm);
            assertTrue(award > 0f);
            sum += award;
        }
        assertEquals(start + sum, BankProxy.Companion.getInstance().getUserMoney(), 0.01f);
        assertTrue(videos.isEmpty());

        // The fifth spin: the rewarded video plays first, the award follows its close.
        tap(binding);
        assertTrue(claimAward(fm) > 0f);
        assertEquals(1, videos.size());

        // Five spins open the first daily task (1 yuan at 5 spins); 45 spins are left.
        TextView left = binding.lotteryInc.lotteryTipTitle.findViewById(R.id.lottery_residue_num_tv);
        assertEquals("今日剩余抽奖次数:45次", left.getText().toString());
        assertEquals(3, binding.lotteryInc.lotteryListView.getAdapter().getItemCount());
        View taskBtn = binding.lotteryInc.lotteryListView.findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.lottery_small_red_packet_btn);
        assertTrue(taskBtn.isEnabled());
        taskBtn.performClick();
        assertTrue(claimAward(fm) > 0f);
        idle(100);
        // Claimed once: the task is done for the day.
        assertFalse(binding.lotteryInc.lotteryListView.findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.lottery_small_red_packet_btn).isEnabled());

        // When the video of the tenth spin fails to load, that spin gives no award.
        for (int i = 0; i < 4; i++) {
            tap(binding);
            claimAward(fm);
        }
        float beforeFailed = BankProxy.Companion.getInstance().getUserMoney();
        ADRender.setLoadFailure("extra_mfzs", true);
        try {
            tap(binding);
            idle(2500);
        } finally {
            ADRender.setLoadFailure("extra_mfzs", false);
        }
        assertEquals(2, videos.size());
        assertNull(topAward(fm));
        assertEquals(beforeFailed, BankProxy.Companion.getInstance().getUserMoney(), 0.0001f);
        assertEquals("今日剩余抽奖次数:40次", left.getText().toString());

        // Offline: the tap tells the user and the wheel does not turn.
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        tap(binding);
        assertEquals(activity.getString(R.string.network_cnn_err), ShadowToast.getTextOfLatestToast());
        idle(2500);
        assertNull(topAward(fm));
        assertEquals("今日剩余抽奖次数:40次", left.getText().toString());

        // A restart finds the day's spins and the claimed task kept.
        controller.pause().stop().destroy();
        LotteryActivity again = Robolectric.buildActivity(LotteryActivity.class).setup().get();
        idle(100);
        LotteryFragment second = (LotteryFragment) again.getSupportFragmentManager()
                .findFragmentByTag(LotteryFragment.class.getSimpleName());
        TextView leftAgain = second.getBinding().lotteryInc.lotteryTipTitle.findViewById(R.id.lottery_residue_num_tv);
        assertEquals("今日剩余抽奖次数:40次", leftAgain.getText().toString());
    }
}
