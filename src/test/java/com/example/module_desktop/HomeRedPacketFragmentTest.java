package com.example.module_desktop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.example.module_desktop.view.AdsRedPackAnimDialog;
import com.example.module_desktop.view.AdsRedPacketLandingFragment;
import com.mc.cpyr.lib_common.TestGameAds;
import com.mc.cpyr.lib_common.game.bank.BankProxy;
import com.google.gson.Gson;
import com.vellafen.openlib.ui.ad.AdDialogFragment;

import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.StandInServer;
import unnamed.AdStyleFactory;
import unnamed.AwardMoneyHolder;
import unnamed.LockScreenConfig;
import unnamed.OnlineConfigData;
import unnamed.SenseHelper;

/**
 * The desktop red packet (/desktop/newredpacket): below the limit its steps run with back swallowed,
 * the red packet opens, the video's close credits the award, the landing page shows its native ad and
 * the back ad ends the flow; above the limit it finishes at once.
 */
@RunWith(RobolectricTestRunner.class)
// The games' own sandbox (the extra instrumented package is only the key): the wallet, the key-value
// store and AppProxy as these screens leave them stay out of the other tests.
@Config(application = Application.class, instrumentedPackages = "games.sandbox.play")
public class HomeRedPacketFragmentTest {

    @Before
    public void setUp() throws Exception {
        // The served config holds the flow's positions: step 2's video and step 4's back ad as the
        // unlock scene names them, and the landing page's native ad.
        TestGameAds.start(RuntimeEnvironment.getApplication());
        // The balance arrives on the main thread.
        BankProxy.Companion.getInstance().getUserMoney();
        idle(10);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static HomeRedPacketFragment open(AppCompatActivity activity) throws Exception {
        // the flow path of the unlock style winCloseRedPack as the stand-in server's online config serves it
        OnlineConfigData served = new Gson().fromJson(Files.readString(StandInServer.dataFile("appCfg/1000.json")), OnlineConfigData.class);
        LockScreenConfig.StyleConfig style = null;
        for (LockScreenConfig.StyleConfig s : served.getLockCtl().getUnlockStyle()) {
            if ("winCloseRedPack".equals(s.getStyle())) style = s;
        }
        Bundle args = new Bundle();
        args.putSerializable("wb:flowPath", new AdStyleFactory.StyleParams(style, SenseHelper.SENSE_TAG_UNLOCK).buildFlowPath());
        args.putBoolean("isClose", true);
        HomeRedPacketFragment fragment = new HomeRedPacketFragment();
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle(10);
        return fragment;
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /** Idles in small slices until the dialog of the type shows (the red packet's animation loads off the main thread). */
    private static <T extends Fragment> T await(FragmentManager fm, Class<T> type) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            T f = find(fm, type);
            if (f != null) return f;
            Thread.sleep(20);
            idle(50);
        }
        return null;
    }

    @Test
    public void belowTheLimitTheStepsRunAndCreditTheAward() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        float before = BankProxy.Companion.getInstance().getUserMoney();
        assertTrue(before <= HomeRedPacketFragment.LINMIT_MONEY);
        HomeRedPacketFragment fragment = open(activity);
        FragmentManager fm = fragment.getChildFragmentManager();

        // Step 1: the red packet opens.
        assertNotNull(find(fm, AdsRedPackAnimDialog.class));
        // Back mid-flow is swallowed.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(activity.isFinishing());

        List<String> adDialogs = new ArrayList<>();
        fm.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentAttached(FragmentManager m, Fragment f, android.content.Context context) {
                if (f instanceof AdDialogFragment) adDialogs.add(f.getArguments().getString(AdDialogFragment.BUNDLE_AD_NAME));
            }
        }, false);

        // Step 2: once the packet has opened, the video plays; its close credits the award.
        AdsRedPacketLandingFragment landing = await(fm, AdsRedPacketLandingFragment.class);
        assertNotNull("the landing page after the video", landing);
        assertEquals(Collections.singletonList("unlockwc_video"), adDialogs);
        float award = Float.parseFloat(AwardMoneyHolder.INSTANCE.getAwardMoney());
        assertTrue(award > 0f);
        assertEquals(before + award, BankProxy.Companion.getInstance().getUserMoney(), 0.0001f);

        // Step 3: the landing page shows the game_clean native ad and goes on by itself.
        idle(10);
        android.view.ViewGroup landingAd = landing.getView().findViewById(R.id.red_packet_landing_ad);
        assertEquals(1, landingAd.getChildCount());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(activity.isFinishing());
        idle(3100);
        assertNull(find(fm, AdsRedPacketLandingFragment.class));

        // Step 4: the back ad; closing it ends the flow.
        assertEquals(Arrays.asList("unlockwc_video", "unlockback_msg"), adDialogs);
        DialogFragment backAd = find(fm, AdDialogFragment.class);
        assertNotNull(backAd);
        assertFalse(activity.isFinishing());
        backAd.dismiss();
        idle(10);
        assertTrue(activity.isFinishing());
        // The award was credited once.
        assertEquals(before + award, BankProxy.Companion.getInstance().getUserMoney(), 0.0001f);
    }

    @Test
    public void aboveTheLimitItFinishesAtOnce() throws Exception {
        BankProxy.Companion.getInstance().plusMoney(HomeRedPacketFragment.LINMIT_MONEY);
        float before = BankProxy.Companion.getInstance().getUserMoney();
        assertTrue(before > HomeRedPacketFragment.LINMIT_MONEY);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeRedPacketFragment fragment = open(activity);

        assertTrue(activity.isFinishing());
        assertNull(find(fragment.getChildFragmentManager(), AdsRedPackAnimDialog.class));
        assertEquals(before, BankProxy.Companion.getInstance().getUserMoney(), 0.0001f);
        // The balance as it was, for the other tests of the sandbox.
        BankProxy.Companion.getInstance().minusMoney(HomeRedPacketFragment.LINMIT_MONEY);
    }
}
