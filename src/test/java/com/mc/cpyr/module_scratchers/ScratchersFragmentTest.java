package com.mc.cpyr.module_scratchers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mc.cpyr.lib_common.dialog.GameAwardDialog;
import com.mc.cpyr.lib_common.dialog.GameRedPacketAwardDialog;
import com.mc.cpyr.lib_common.game.bank.BankProxy;
import com.mc.cpyr.module_scratchers.view.ScratchersActivity;
import com.mc.cpyr.module_scratchers.view.fragment.ScratchersFragment;
import com.vellafen.openlib.ui.ad.AdDialogFragment;
import com.mc.cpyr.lib_common.TestGameAds;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The scratch card as a user meets it: /scratchers/pages/main shows the game, each card pays an
 * award into the balance, the fourth goes through the rewarded video first, and a restart finds the
 * day's cards left.
 */
@RunWith(RobolectricTestRunner.class)
// The games' own sandbox (the extra instrumented package is only the key): the wallet, the key-value
// store and AppProxy as these screens leave them stay out of the other tests.
@Config(application = Application.class, instrumentedPackages = "games.sandbox.play")
public class ScratchersFragmentTest {

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestGameAds.start(app);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static ScratchersFragment open() {
        ScratchersActivity activity = Robolectric.buildActivity(ScratchersActivity.class).setup().get();
        idle(100);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ScratchersFragment) return (ScratchersFragment) f;
        }
        return null;
    }

    /** Claims the award dialog the card brought and gives the money it credited. */
    private static float claim(FragmentManager fm) {
        idle(500);
        GameAwardDialog dialog = null;
        for (Fragment f : fm.getFragments()) {
            if (f instanceof GameAwardDialog) dialog = (GameAwardDialog) f;
        }
        assertNotNull("an award dialog after the card", dialog);
        float before = BankProxy.Companion.getInstance().getUserMoney();
        dialog.getBinding().gameAwardBtn.performClick();
        idle(100);
        if (dialog instanceof GameRedPacketAwardDialog) return claim(fm);
        idle(1500);
        return BankProxy.Companion.getInstance().getUserMoney() - before;
    }

    @Test
    public void cardsPayIntoTheBalanceAndTheDayIsKept() {
        ScratchersFragment fragment = open();
        assertNotNull(fragment);
        assertEquals("今日仅剩余50张", fragment.getBinding().scratchResidueTv.getText().toString());
        // the card's images: the folder the loader names, until a style picks another
        assertEquals("scratch_images_1", fragment.getBinding().scratchInc.scratchLottieAnim.getImageAssetsFolder());
        FragmentManager fm = fragment.getParentFragmentManager();
        // A new day starts with auto-scratch on; the user turns it off to scratch by hand.
        assertTrue(fragment.getBinding().scratchAutoSwitch.isChecked());
        fragment.getBinding().scratchAutoSwitch.setChecked(false);

        List<String> videos = new ArrayList<>();
        fragment.getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentAttached(FragmentManager m, Fragment f, Context context) {
                if (f instanceof AdDialogFragment) videos.add(f.getTag());
            }
        }, false);

        float start = BankProxy.Companion.getInstance().getUserMoney();
        float sum = 0f;
        for (int i = 0; i < 4; i++) {
            // No video before the fourth card; that one goes through the rewarded video first.
            assertTrue(videos.isEmpty());
            fragment.getBinding().scratchInc.scratchOnBtn.performClick();
            float award = claim(fm);
            assertTrue(award > 0f);
            sum += award;
        }
        assertEquals(1, videos.size());
        assertEquals(start + sum, BankProxy.Companion.getInstance().getUserMoney(), 0.01f);
        assertEquals("今日仅剩余46张", fragment.getBinding().scratchResidueTv.getText().toString());

        fragment.requireActivity().finish();
        ScratchersFragment again = open();
        assertEquals("今日仅剩余46张", again.getBinding().scratchResidueTv.getText().toString());

        // Auto-scratch on: once the coins of a claimed award have flown, the next card starts by itself.
        assertTrue(again.getBinding().scratchAutoSwitch.isChecked());
        again.getBinding().scratchInc.scratchOnBtn.performClick();
        claim(again.getParentFragmentManager());
        idle(1000);
        assertEquals("今日仅剩余44张", again.getBinding().scratchResidueTv.getText().toString());
    }
}
