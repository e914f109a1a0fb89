/*
 * Robolectric tests for the money dialog that AdsVideoShowDialog.DialogFactory.newInstance builds,
 * here with an award of 0.5. setUp prepares the key-value store, the app module, the router and a
 * single clean_landing ad position, starts an activity, then records the settled balance in
 * before. One test shows the dialog and checks the credit, both texts, the ad container and the -3
 * result from its 5 s timer. The other rebuilds the activity and checks that the restored dialog
 * keeps the balance at one credit.
 */
package com.example.module_desktop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.example.module_desktop.view.AdsVideoShowDialog;
import com.mc.cpyr.lib_common.game.bank.BankProxy;
import com.tencent.mmkv.MMKV;
import com.tz.gg.appproxy.TestRouter;
import com.vellafen.apiimpllib.ad.config.TestAdConfig;
import com.vimedia.core.kinetic.config.ADConfig;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The desktop red packet's money dialog: the award goes into the balance once, the clean_landing ad shows, it closes itself after 5 s. */
@RunWith(RobolectricTestRunner.class)
// The games' own sandbox (the extra instrumented package is only the key): the wallet, the key-value
// store and AppProxy as these screens leave them stay out of the other tests.
@Config(application = Application.class, instrumentedPackages = "games.sandbox.play")
public class AdsVideoShowDialogTest {

    private ActivityController<AppCompatActivity> screen;
    /**
     * Balance read once the first read's result has been delivered; a second credit of 0.5 would
     * show up as before plus 1.0.
     */
    private float before;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        com.dn.vi.app.base.app.AppMod.INSTANCE.setApp(app);
        TestRouter.init(app);
        // Only the clean_landing position is configured, so the dialog's container has a position
        // to load its ad from.
        TestAdConfig.positions(new ADConfig.ADPosition("clean_landing", "msg", 100));
        screen = Robolectric.buildActivity(AppCompatActivity.class).setup();

        // The balance arrives on the main thread.
        BankProxy.Companion.getInstance().getUserMoney();
        // Runs the work the first getUserMoney queued, so the next read sees the delivered balance
        // instead of an earlier value.
        shadowOf(Looper.getMainLooper()).idle();
        before = BankProxy.Companion.getInstance().getUserMoney();
    }

    @Test
    public void creditsTheAwardAndClosesByItself() throws Exception {
        AppCompatActivity activity = screen.get();
        List<Integer> results = new ArrayList<>();
        AdsVideoShowDialog dialog = AdsVideoShowDialog.DialogFactory.newInstance(0.5f);
        dialog.rxShow(activity.getSupportFragmentManager(), AdsVideoShowDialog.TAG).subscribe(results::add);
        // Lets the show transaction and the dialog's setup run before the balance and texts are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(before + 0.5f, BankProxy.Companion.getInstance().getUserMoney(), 0.0001f);
        assertEquals(BankProxy.Companion.getInstance().checkMoneyLegal(0.5f) + "元", dialog.getBinding().textRecNum.getText().toString());
        assertEquals(BankProxy.Companion.getInstance().getUserMoneyString(), dialog.getBinding().accountMoney.getText().toString());
        assertEquals(1, dialog.getBinding().adsRedpacketContainer.getChildCount());

        // 5100 ms passes the 5 s auto-close with 100 ms to spare; by then exactly one -3 has been
        // emitted and the fragment is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100));
        assertEquals(Collections.singletonList(-3), results);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(AdsVideoShowDialog.TAG));
    }

    @Test
    public void aDialogRestoredWithItsScreenDoesNotCreditAgain() throws Exception {
        // Plain show rather than rxShow, since only the fragment state that recreation saves and
        // restores matters here.
        AdsVideoShowDialog.DialogFactory.newInstance(0.5f).show(screen.get().getSupportFragmentManager(), AdsVideoShowDialog.TAG);
        shadowOf(Looper.getMainLooper()).idle();

        // turned, say: the screen and the dialog are built again from their saved state
        AppCompatActivity activity = screen.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        AdsVideoShowDialog dialog = (AdsVideoShowDialog) activity.getSupportFragmentManager().findFragmentByTag(AdsVideoShowDialog.TAG);
        // Still before plus 0.5: the restored dialog shows the same amount but must not credit it
        // again.
        assertEquals(before + 0.5f, BankProxy.Companion.getInstance().getUserMoney(), 0.0001f);
        assertEquals(BankProxy.Companion.getInstance().checkMoneyLegal(0.5f) + "元", dialog.getBinding().textRecNum.getText().toString());
    }
}
