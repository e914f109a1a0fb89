package com.mc.cpye.vest.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.mc.cpye.vest.base.view.CornucopiaTaskView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.TodayMoneyTaskModel.TodayMoneyTask;

/** The cornucopia's daily tasks: progress in the title, a finished task moves to the end, the games' tasks go first. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CornucopiaTaskViewTest {

    private static TodayMoneyTask task(String title, int target, int type) {
        return new TodayMoneyTask(title, "sub", "+10元", 0, target, R.drawable.libcoremodel_item_today_free_icon, true, type);
    }

    @Test
    public void progressCountsUpAndAFinishedTaskMovesToTheEnd() {
        Application app = RuntimeEnvironment.getApplication();
        CornucopiaTaskView view = new CornucopiaTaskView(app);
        List<TodayMoneyTask> data = new ArrayList<>();
        data.add(task("签到奖励 (0/1)", 1, 1));
        data.add(task("每日免费领 (0/3)", 3, 0));
        view.setTaskData(data);
        assertEquals(2, view.getTasks().size());

        // One free claim: the counter in the title moves on, the task stays where it is.
        view.refreshTaskProgress(1, false);
        assertEquals("每日免费领 (1/3)", view.getTasks().get(1).getTitle());
        assertTrue(view.getTasks().get(1).isAward());

        // The sign-in is done with its one claim: no longer awardable, and moved behind the other.
        view.refreshTaskProgress(0, false);
        List<TodayMoneyTask> tasks = view.getTasks();
        assertEquals(0, tasks.get(0).getType());
        assertEquals(1, tasks.get(1).getType());
        assertEquals("签到奖励 (1/1)", tasks.get(1).getTitle());
        assertFalse(tasks.get(1).isAward());

        // A position past the end changes nothing.
        view.refreshTaskProgress(5, false);
        assertEquals("每日免费领 (1/3)", view.getTasks().get(0).getTitle());

        // The lottery task, added once however often it is asked for, comes before the local tasks.
        view.addLotteryTask();
        view.addLotteryTask();
        view.refreshTask();
        assertEquals(3, view.getTasks().size());
        assertEquals(4, view.getTasks().get(0).getType());
    }
}
