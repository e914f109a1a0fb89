/*
 * Drives a LotteryViewModel over MMKV storage through one day of the lucky wheel. The view model
 * loads the day's info, and each startGameOnClick spends a spin and updates the task items. A
 * second view model then reads the same stored day back. A long run of draws, with the spin count
 * reset before each one, checks that prizes come out in proportion to their weights. An empty spin
 * count must produce the out-of-spins state message.
 */
package com.mc.cpyr.module_lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.mc.cpyr.module_lottery.mvvm.model.LotteryViewModel;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.LotteryInfo;

/** The lucky wheel: draws follow the prize weights, the daily spin tasks open at 5 spins, the day is kept. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LotteryViewModelTest {

    @Test
    public void drawsByWeightAndKeepsTheDay() {
        // MMKV has to be initialised before either view model touches its stored day, or the
        // read-back further down has nothing to load.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        LotteryViewModel vm = new LotteryViewModel();
        vm.getLotteryInfo();
        LotteryInfo info = vm.getMLotteryInfo().getValue();
        assertEquals(50, info.getExchangeNum());

        for (int i = 0; i < 5; i++) {
            vm.startGameOnClick();
        }
        // Five spins out of 50 leave 45.
        assertEquals(45, (int) vm.getExchangeGameSize().getValue());
        // Five spins meet the first task's count, while the second task stays locked.
        assertTrue(info.getItems().get(0).isEnable());
        assertFalse(info.getItems().get(1).isEnable());

        // The next start reads the same day back.
        LotteryViewModel restarted = new LotteryViewModel();
        // The fresh view model only sees the spins and finishes through what the first one stored.
        restarted.getLotteryInfo();
        assertEquals(45, restarted.getMLotteryInfo().getValue().getExchangeNum());
        assertEquals(5, restarted.getMLotteryInfo().getValue().getItems().get(0).getFinishNum());

        // Many draws: gold (60) about 60 %, gift bag (25) about 25 %, red packet (15) about 15 %.
        int gold = 0, gift = 0, red = 0, n = 3000;
        for (int i = 0; i < n; i++) {
            // Putting one spin back before every draw means all 3000 clicks really draw. With p =
            // 0.6 and n = 3000 the spread is about sqrt(0.24/3000) ≈ 0.009, so the 0.05 tolerance
            // is more than five spreads wide.
            info.setExchangeNum(1);
            vm.startGameOnClick();
            int weight = vm.getRandom().getValue().getWeight();
            if (weight == 60) gold++; else if (weight == 25) gift++; else if (weight == 15) red++;
        }
        // Each draw must land on one of the three weights, so the counts add up to n.
        assertEquals(n, gold + gift + red);
        assertEquals(0.60, gold / (double) n, 0.05);
        assertEquals(0.25, gift / (double) n, 0.05);
        assertEquals(0.15, red / (double) n, 0.05);
        // With no spins left, the click must refuse instead of drawing.
        info.setExchangeNum(0);
        vm.startGameOnClick();
        assertEquals("今日抽奖次数已用完", vm.getMStateLiveData().getValue().getMessage());
    }
}
