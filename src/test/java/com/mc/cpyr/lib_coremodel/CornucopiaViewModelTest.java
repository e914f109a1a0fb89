/*
 * Builds several CornucopiaViewModel instances in turn over the MMKV store, each instance reading
 * back what the previous one saved. The first test changes claims left, sign-in and a task's
 * progress, saves both models, and checks that a fresh view model restores them. It then
 * back-dates the update time by one day and checks that the next instance starts again from the
 * defaults. The second test clicks the stage award with the balance below the stage amount, and
 * checks that the amount goes to the un-stage dialog while the surprise award dialog stays
 * unposted.
 */
package com.mc.cpyr.lib_coremodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.mc.cpyr.lib_common.game.bank.BankProxy;
import com.mc.cpyr.lib_coremodel.vm.CornucopiaViewModel;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.CornucopiaEntity;
import unnamed.TodayMoneyTaskModel;

/** The cornucopia's day: claims left and the done tasks are kept, another day starts over, the stage red packet waits on the balance. */
@RunWith(RobolectricTestRunner.class)
// Its own sandbox (the extra instrumented package is only the key): the wallet singleton made here
// stays out of the other tests, which expect a fresh one.
@Config(application = Application.class, instrumentedPackages = "games.sandbox.wallet")
public class CornucopiaViewModelTest {

    @Test
    public void theDayIsKeptAndTheNextDayStartsOver() {
        Application app = RuntimeEnvironment.getApplication();
        // MMKV is initialized before the view model is built, because the constructor already
        // exposes saved values through its LiveData.
        MMKV.initialize(app);
        CornucopiaViewModel vm = new CornucopiaViewModel();
        CornucopiaEntity main = vm.getMainModelLiveData().getValue();
        assertEquals(50, main.getLastNum());
        assertEquals(70, main.getStageRedPacket().getMoney());
        TodayMoneyTaskModel tasks = vm.getTodayMoneyTaskModelLiveData().getValue();
        // Only index 0 is touched below, but the default list must hold at least four tasks.
        assertTrue(tasks.getDatas().size() >= 4);

        main.setLastNum(47);
        main.setSignIn(true);
        vm.saveMainModel();
        tasks.getDatas().get(0).setProgress(2);
        vm.saveTaskModel();

        CornucopiaViewModel restarted = new CornucopiaViewModel();
        assertEquals(47, restarted.getMainModelLiveData().getValue().getLastNum());
        assertTrue(restarted.getMainModelLiveData().getValue().isSignIn());
        assertEquals(2, restarted.getTodayMoneyTaskModelLiveData().getValue().getDatas().get(0).getProgress());

        // A record of yesterday is started over.
        CornucopiaEntity old = restarted.getMainModelLiveData().getValue();
        // Moves the saved update time one full day back, so the next instance treats the record as
        // a past day's.
        old.setUpdateTime(System.currentTimeMillis() - 24L * 3600 * 1000);
        restarted.saveMainModel();
        CornucopiaViewModel nextDay = new CornucopiaViewModel();
        assertEquals(50, nextDay.getMainModelLiveData().getValue().getLastNum());
        assertEquals(false, nextDay.getMainModelLiveData().getValue().isSignIn());
    }

    @Test
    public void theStageRedPacketOpensOnlyOnceTheBalanceReachesIt() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        CornucopiaViewModel vm = new CornucopiaViewModel();
        int stage = vm.getMainModelLiveData().getValue().getStageRedPacket().getMoney();
        // Precondition: the fresh wallet's balance is below the stage amount, and the sandbox
        // keeps other tests from changing it.
        assertTrue(BankProxy.Companion.getInstance().getUserMoney() < stage);

        vm.OnStageAwardClickListener(new View(app));
        // A delta of 0 demands exactly the stage amount, converted to float.
        assertEquals((float) stage, vm.getShowUnStageDialogLiveData().getValue(), 0f);
        assertNull(vm.getShowSurprisedAwardDialogLiveData().getValue());
    }
}
