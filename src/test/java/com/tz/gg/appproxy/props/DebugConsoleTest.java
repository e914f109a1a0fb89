/*
 * Opens the versions console through ConsoleViewModel on a plain AppCompatActivity and reads each
 * item's description by its title. A cached OnlineConfigData is applied first, so the console
 * reports "local cache". The server is then started and the view model asked to refresh. The test
 * waits until OnlineConfig holds available, non-cached data, then reopens the console to see
 * "online". openVersions polls until the fragment tagged "ci:vers" has an adapter and every item
 * has a description.
 */
package com.tz.gg.appproxy.props;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.tz.gg.appproxy.AppProxy;
import com.tz.gg.appproxy.TestCoreSdk;
import com.tz.gg.appproxy.config.OnlineConfig;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;
import unnamed.OnlineConfigData;

/**
 * The debug console: its versions list shows the app's version and where the online config in use
 * came from, and "refresh" fetches the online config from the server again.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugConsoleTest {

    /**
     * Only a stop here: the server is started inside the test, after the cached config is in
     * place.
     */
    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    private static WbVerConsoleFragment openVersions(AppCompatActivity activity, ConsoleViewModel vm) throws Exception {
        // The fragment appears only after the looper runs, under the tag "ci:vers", hence the
        // polling that follows.
        vm.displayVersions(new View(activity));
        WbVerConsoleFragment console = TestCoreSdk.await(() -> {
            WbVerConsoleFragment f = (WbVerConsoleFragment) activity.getSupportFragmentManager().findFragmentByTag("ci:vers");
            if (f == null || f.getList().getAdapter() == null) return null;
            // each item fills in its state off the main thread
            AbsConsoleFragment.ConsoleItemAdapter adapter = (AbsConsoleFragment.ConsoleItemAdapter) f.getList().getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                // An empty description means the item's state is still pending; returning null
                // keeps await idling.
                if (adapter.getItem(i).getDesc().length() == 0) return null;
            }
            return f;
        });
        assertNotNull("the versions console", console);
        return console;
    }

    private static String state(WbVerConsoleFragment console, String title) {
        AbsConsoleFragment.ConsoleItemAdapter adapter = (AbsConsoleFragment.ConsoleItemAdapter) console.getList().getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            AbsConsoleFragment.ConsoleItem item = adapter.getItem(i);
            if (item.getTitle().toString().equals(title)) {
                // Titles are numbered from 1 in list order, so the item at index 0 reads "1.
                // App:".
                assertEquals((i + 1) + ". " + title + ":", item.getTitleFormatted());
                return item.getDesc().toString();
            }
        }
        // Reached when no item has the title; the test fails here.
        throw new AssertionError("no item " + title);
    }

    @Test
    public void openTheConsoleAndRefreshTheOnlineConfig() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The config in use is a cached one, with the wallpaper switched on.
        OnlineConfigData cached = new Gson().fromJson("{\"publicCtl\":{\"wallpaper\":\"1\"}}", OnlineConfigData.class);
        cached.setLocalCache(true);
        // Applied before the view model is created, so the console first reports this cached
        // config.
        OnlineConfig.INSTANCE.applyLocalCache(cached);
        ConsoleViewModel vm = new ViewModelProvider(activity).get(ConsoleViewModel.class);

        WbVerConsoleFragment console = openVersions(activity, vm);
        assertEquals(AppProxy.INSTANCE.getAppVersion() + " (appId " + AppProxy.INSTANCE.getAppId() + ", channel " + AppProxy.INSTANCE.channel() + ")",
                state(console, "App"));
        assertEquals("local cache", state(console, "Online config"));
        console.dismissAllowingStateLoss();
        // Idled so the dismissal completes before the console is opened again.
        ShadowLooper.idleMainLooper();

        // Refresh: the server's config replaces the cached one. (It is started only now, so that the
        // config App's start asks for cannot land over the cached one first.)
        StandInServer.start();
        vm.refreshOnlineCfg();
        OnlineConfigData fresh = TestCoreSdk.await(() -> {
            OnlineConfigData d = OnlineConfig.INSTANCE.getOlData();
            // The cached object fails this check because its localCache is true, so only data from
            // the server ends the wait.
            return d != null && !d.getLocalCache() && d.getAvailable() ? d : null;
        });
        assertNotNull("the online config from " + AppProxy.INSTANCE.getBaseUrl(), fresh);
        assertFalse(fresh.getPublicCtl().isWallpaperOpen());
        assertTrue(fresh.getPublicCtl().isLotteryOpen());
        // The refresh shows this toast.
        assertEquals("ol refreshing", ShadowToast.getTextOfLatestToast());

        // A fresh versions console now reports the config's source as "online".
        assertEquals("online", state(openVersions(activity, vm), "Online config"));
    }
}
