/*
 * Runs ScratchersViewModel's click path with RxJava's IO scheduler swapped for trampoline, so io
 * work runs inline and only main-looper posts need idling. One tap before the count is read does
 * nothing. Three scratches then post a reward dialog, and the next scratch asks for the video
 * while the remaining-count text drops. A second instance reads the kept count back.
 */
package com.mc.cpyr.lib_coremodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.mc.cpyr.lib_coremodel.vm.ScratchersViewModel;
import com.tencent.mmkv.MMKV;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The scratch card: each card costs one of the day's 50, every 4th goes through the video, the count is kept. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScratchersViewModelTest {

    @After
    public void tearDown() {
        // Restores the default schedulers so the trampoline override does not leak into later
        // tests.
        RxJavaPlugins.reset();
    }

    @Test
    public void scratchesCountDownAndTheFourthWaitsOnTheVideo() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        // Installed before the view model is built, so any io work from construction on runs
        // inline.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        ScratchersViewModel vm = new ScratchersViewModel();
        View card = new View(app);
        // A tap before the day's count is read does nothing.
        vm.onScratchOffClick(card);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(vm.getStartGameLiveData().getValue());
        assertEquals("今日仅剩余50张", vm.getResidueNumLiveData().getValue());

        for (int i = 0; i < 3; i++) {
            vm.onScratchOffClick(card);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(vm.getPlayVideoLiveData().getValue());
        int dialogs = (vm.getShowGoldDialog().getValue() != null ? 1 : 0)
                + (vm.getShowGiftBagDialog().getValue() != null ? 1 : 0)
                + (vm.getShowRedPacketDialog().getValue() != null ? 1 : 0);
        // At least one of the three reward dialogs was posted by the first three scratches, with
        // no video requested.
        assertEquals(true, dialogs >= 1);
        vm.onScratchOffClick(card);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(vm.getPlayVideoLiveData().getValue());
        // Four counted taps take 50 down to 46; the early, ignored tap is not one of them.
        assertEquals("今日仅剩余46张", vm.getResidueNumLiveData().getValue());

        // The next start reads the day's count back.
        ScratchersViewModel restarted = new ScratchersViewModel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("今日仅剩余46张", restarted.getResidueNumLiveData().getValue());
    }
}
