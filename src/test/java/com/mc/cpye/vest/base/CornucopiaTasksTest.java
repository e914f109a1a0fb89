package com.mc.cpye.vest.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.mc.cpye.vest.base.view.CornucopiaTaskView;
import com.mc.cpyr.lib_common.TestGameAds;
import com.mc.cpyr.lib_common.dialog.GameAwardDialog;
import com.mc.cpyr.lib_common.dialog.vest.AwardDialog;
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog;
import com.mc.cpyr.lib_common.dialog.vest.OpenRedPacketDialog;
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog;
import com.mc.cpyr.lib_common.dialog.vest.StageRedPacketDialog;
import com.mc.cpyr.lib_common.dialog.vest.UnRedPacketDialog;
import com.mc.cpyr.lib_common.game.bank.BankProxy;
import com.mc.cpyr.module_scratchers.view.ScratchersActivity;
import com.mc.cpyr.lib_coremodel.vm.CornucopiaViewModel;
import com.tencent.mmkv.MMKV;
import com.tz.gg.appproxy.TestRouter;
import com.tz.gg.appproxy.config.OnlineConfig;
import com.vi.daemon.wallpaper.CWallpaperService;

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
import org.robolectric.android.controller.ActivityController;

import unnamed.OnlineConfigData;
import unnamed.TodayMoneyTaskModel;
import unnamed.TodayMoneyTaskModel.TodayMoneyTask;

/**
 * The cornucopia tab's other jobs: the video and red-packet tasks pay what their dialogs say, the game
 * tasks switch tabs by broadcast (the scratch card opens its page), the stage red packet opens at its
 * amount and moves the goal on, "make money" credits what its last cash dialog says, and the wallpaper
 * task (switched on online) pays once the app's live wallpaper is set.
 */
@RunWith(RobolectricTestRunner.class)
// The games' own sandbox (the extra instrumented package is only the key): the wallet, the key-value
// store and AppProxy as these screens leave them stay out of the other tests.
@Config(application = Application.class, qualifiers = "w360dp-h1600dp", instrumentedPackages = "games.sandbox.play")
public class CornucopiaTasksTest {

    private static final Gson GSON = new Gson();

    private float start;

    /** The activity of the last page opened. */
    private static ActivityController<AppCompatActivity> host;

    @Before
    public void setUp() throws Exception {
        TestGameAds.start(RuntimeEnvironment.getApplication());
        TestRouter.routeFromThisApp();
        // The balance arrives on the main thread.
        balance();
        idle(10);
        start = balance();
    }

    @After
    public void tearDown() {
        // The games' switches off, the balance as it was and a new day of tasks, for the other tests of the sandbox.
        applyConfig("{\"publicCtl\":{}}");
        BankProxy.Companion.getInstance().minusMoney(balance() - start);
        MMKV.defaultMMKV().removeValueForKey(CornucopiaViewModel.MAIN_DB);
        MMKV.defaultMMKV().removeValueForKey(CornucopiaViewModel.TASK_DB);
    }

    private static void applyConfig(String json) {
        OnlineConfig.INSTANCE.applyLocalCache(GSON.fromJson(json, OnlineConfigData.class));
        idle(10);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static Fragment open() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = host.get();
        Fragment fragment = (Fragment) ARouter.getInstance().build("/vest/cornucopia/fm/home").navigation();
        assertNotNull(fragment);
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        idle(1000);
        return fragment;
    }

    private static void tapTask(Fragment fragment, int type) {
        CornucopiaTaskView taskView = fragment.requireView().findViewById(R.id.cornucopiaTaskView);
        List<TodayMoneyTask> tasks = taskView.getTasks();
        int index = -1;
        for (int i = 0; i < tasks.size(); i++) {
            if (tasks.get(i).getType() == type) index = i;
        }
        assertTrue("task " + type + " listed", index >= 0);
        RecyclerView list = taskView.findViewById(R.id.cornucopiaGetMoneyList);
        list.findViewHolderForAdapterPosition(index).itemView.findViewById(R.id.itemTodayMoneyAwardBtn).performClick();
        idle(500);
    }

    private static <T extends Fragment> T shown(FragmentManager fm, Class<T> type) {
        T found = null;
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) found = type.cast(f);
        }
        return found;
    }

    private static float balance() {
        return BankProxy.Companion.getInstance().getUserMoney();
    }

    /** The red-packet dialog's "恭喜获得X": X, then closes it. */
    private static float takeRedPacket(FragmentManager fm) {
        RedPacketDialog dialog = shown(fm, RedPacketDialog.class);
        assertNotNull("the red-packet dialog", dialog);
        String said = dialog.getBinding().dialogRedPacketRewardTv.getText().toString();
        assertTrue(said, said.startsWith("恭喜获得"));
        dialog.getBinding().dialogRedPacketBtn.performClick();
        idle(1500);
        return Float.parseFloat(said.substring("恭喜获得".length()));
    }

    @Test
    public void videoAndRedPacketTasksPayWhatTheirDialogsSay() {
        Fragment fragment = open();
        FragmentManager fm = fragment.getChildFragmentManager();

        // The video task: the dialog's button plays the rewarded video, then the money comes.
        float before = balance();
        tapTask(fragment, TodayMoneyTaskModel.SHOW_VIDEO);
        MoneyTaskDialog video = shown(fm, MoneyTaskDialog.class);
        assertNotNull(video);
        assertEquals(BankProxy.Companion.getInstance().checkMoneyLegal(before) + "/"
                + BankProxy.Companion.getInstance().checkMoneyLegal(BankProxy.Companion.getInstance().totalMoney()) + "元",
                video.getBinding().gameAwardMoneyTv.getText().toString());
        video.getBinding().gameAwardBtn.performClick();
        idle(1500);
        assertNull(shown(fm, MoneyTaskDialog.class));
        float paid = takeRedPacket(fm);
        assertTrue(paid > 0f);
        assertEquals(before + paid, balance(), 0.0001f);

        // The red-packet task: "open" plays the video, then the money comes.
        before = balance();
        tapTask(fragment, TodayMoneyTaskModel.OPEN_RED_PACKET);
        OpenRedPacketDialog open = shown(fm, OpenRedPacketDialog.class);
        assertNotNull(open);
        open.getBinding().openRedPacketBtn.performClick();
        idle(1500);
        assertNull(shown(fm, OpenRedPacketDialog.class));
        paid = takeRedPacket(fm);
        assertEquals(before + paid, balance(), 0.0001f);

        // Both counters moved on.
        CornucopiaTaskView taskView = fragment.requireView().findViewById(R.id.cornucopiaTaskView);
        List<String> titles = new ArrayList<>();
        for (TodayMoneyTask t : taskView.getTasks()) titles.add(t.getTitle());
        assertTrue(titles.toString(), titles.contains("领取额外奖励 (1/10)"));
        assertTrue(titles.toString(), titles.contains("拆红包奖励 (1/6)"));
    }

    @Test
    public void gameTasksSwitchTheTab() throws Exception {
        // The games are switched on online: their tasks join the list.
        applyConfig("{\"publicCtl\":{\"lottery\":\"1\",\"phrase\":\"1\",\"lotteryCard\":\"1\"}}");
        Application app = RuntimeEnvironment.getApplication();
        List<String> actions = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                actions.add(intent.getAction());
            }
        };
        IntentFilter filter = new IntentFilter("m_action_lottery");
        filter.addAction("m_action_phrase");
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, filter);
        Fragment fragment = open();

        tapTask(fragment, TodayMoneyTaskModel.LOTTERY_GAME);
        tapTask(fragment, TodayMoneyTaskModel.PHRASE_GAME);
        idle(10);
        List<String> expected = new ArrayList<>();
        expected.add("m_action_lottery");
        expected.add("m_action_phrase");
        assertEquals(expected, actions);

        // The scratch card opens its own page.
        tapTask(fragment, TodayMoneyTaskModel.SCRATCHERS);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(ScratchersActivity.class.getName(), started.getComponent().getClassName());
        LocalBroadcastManager.getInstance(app).unregisterReceiver(receiver);
    }

    @Test
    public void theStageRedPacketOpensAtItsAmount() {
        Fragment fragment = open();
        FragmentManager fm = fragment.getChildFragmentManager();
        com.mc.cpye.vest.base.databinding.CornucopiaViewMainBinding main =
                androidx.databinding.DataBindingUtil.getBinding(
                        ((android.view.ViewGroup) fragment.requireView().findViewById(R.id.cornucopiaMainView)).getChildAt(0));
        assertNotNull(main);

        // Below the first stage (70): the dialog says how much is missing.
        assertTrue(balance() < 70f);
        main.cornucopiaOpenRedPacketBg.performClick();
        idle(500);
        UnRedPacketDialog un = shown(fm, UnRedPacketDialog.class);
        assertNotNull(un);
        assertEquals("赚到70元开红包", un.getBinding().dialogUnRedPacketContentTv.getText().toString());
        un.getBinding().dialogUnRedPacketBtn.performClick();
        idle(500);

        // At 70 the stage opens: the goal moves to 80 and a drawn sum is paid.
        BankProxy.Companion.getInstance().plusMoney(70f - balance());
        idle(600);
        assertEquals("已赚70元,点击开红包", main.cornucopiaStageTipsTv.getText().toString());
        main.cornucopiaOpenRedPacketBg.performClick();
        idle(500);
        StageRedPacketDialog stage = shown(fm, StageRedPacketDialog.class);
        assertNotNull(stage);
        assertEquals("恭喜已赚70元", stage.getBinding().gameAwardTitleTv.getText().toString());
        float before = balance();
        stage.getBinding().gameAwardBtn.performClick();
        idle(500);
        ProgressBar progress = main.cornucopiaProgressbar;
        assertEquals(80, progress.getMax());
        float paid = takeRedPacket(fm);
        assertEquals(before + paid, balance(), 0.0001f);
    }

    @Test
    public void makeMoneyCreditsWhatTheLastCashDialogSays() {
        Fragment fragment = open();
        FragmentManager fm = fragment.getChildFragmentManager();
        TextView money = fragment.requireView().findViewById(R.id.cornucopiaMoneyNum);
        // Three rounds: each takes one of the three draws (red packet and its double, the video award,
        // the open red packet); the dialogs come one after another.
        for (int round = 0; round < 3; round++) {
            float before = balance();
            fragment.requireView().findViewById(R.id.cornucopiaGetMoneyBtn).performClick();
            idle(500);
            float said = -1f;
            for (int step = 0; step < 6 && said < 0f; step++) {
                OpenRedPacketDialog open = shown(fm, OpenRedPacketDialog.class);
                GameAwardDialog award = shown(fm, GameAwardDialog.class);
                if (open != null) {
                    open.getBinding().openRedPacketBtn.performClick();
                } else {
                    assertNotNull("a cash dialog", award);
                    if (award instanceof AwardDialog) {
                        String text = award.getBinding().gameAwardMoneyTv.getText().toString();
                        said = Float.parseFloat(text.substring(0, text.length() - 1));
                    }
                    award.getBinding().gameAwardBtn.performClick();
                }
                idle(1500);
            }
            assertTrue(said > 0f);
            assertEquals(before + said, balance(), 0.001f);
            // A game guide may follow the claim; it is closed.
            GameAwardDialog guide = shown(fm, GameAwardDialog.class);
            if (guide != null) {
                guide.getBinding().gameAwardCloseIv.performClick();
                idle(500);
            }
        }
        idle(600);
        assertEquals(BankProxy.Companion.getInstance().checkMoneyLegal(balance()) + "元", money.getText().toString());
    }

    private static int indexOf(Fragment fragment, int type) {
        CornucopiaTaskView taskView = fragment.requireView().findViewById(R.id.cornucopiaTaskView);
        List<TodayMoneyTask> tasks = taskView.getTasks();
        for (int i = 0; i < tasks.size(); i++) {
            if (tasks.get(i).getType() == type) return i;
        }
        return -1;
    }

    @Test
    public void theWallpaperTaskPaysOnceTheWallpaperIsSet() throws Exception {
        // The wallpaper task is switched on online; the app's live wallpaper is not set yet.
        applyConfig("{\"publicCtl\":{\"wallpaper\":\"1\"}}");
        Application app = RuntimeEnvironment.getApplication();
        Fragment fragment = open();
        FragmentManager fm = fragment.getChildFragmentManager();

        // Its button opens the system's live-wallpaper screen with the app's wallpaper.
        tapTask(fragment, TodayMoneyTaskModel.WALLPAPER);
        Intent started = null;
        long until = System.currentTimeMillis() + 5_000;
        while (started == null && System.currentTimeMillis() < until) {
            Thread.sleep(20);
            idle(10);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER.equals(next.getAction())) started = next;
        }
        assertNotNull("the live-wallpaper screen", started);
        assertEquals(new ComponentName(app, CWallpaperService.class),
                started.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        assertNull("nothing paid before the wallpaper is set", shown(fm, RedPacketDialog.class));

        // The user sets it there and comes back: the red packet pays and the task leaves the list.
        WallpaperService.Engine engine = Robolectric.buildService(CWallpaperService.class).create().get().onCreateEngine();
        try {
            float before = balance();
            host.pause().resume();
            idle(500);
            float paid = takeRedPacket(fm);
            assertTrue(paid > 0f);
            assertEquals(before + paid, balance(), 0.0001f);
            assertEquals(-1, indexOf(fragment, TodayMoneyTaskModel.WALLPAPER));
            // Back on the tab again: it paid once.
            host.pause().resume();
            idle(500);
            assertNull(shown(fm, RedPacketDialog.class));
            assertEquals(before + paid, balance(), 0.0001f);
        } finally {
            engine.onDestroy();
        }

        // The day keeps it done: without the wallpaper now, the reopened tab still lists no wallpaper task.
        Fragment again = open();
        assertEquals(-1, indexOf(again, TodayMoneyTaskModel.WALLPAPER));
        assertTrue(indexOf(again, TodayMoneyTaskModel.SHOW_VIDEO) >= 0);
    }
}
