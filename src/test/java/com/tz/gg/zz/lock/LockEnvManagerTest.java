package com.tz.gg.zz.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.dn.vi.app.base.app.AppMod;
import com.dn.vi.app.repo.kv.KvLite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.Watcher;

/**
 * The lock-screen environment: screen-off, user-present and screen-on broadcasts reach the lock
 * callbacks while the watcher runs (each callback once); the daily show limit (50 without online
 * config) lets the 50th show pass and stops the next one.
 */
@RunWith(RobolectricTestRunner.class)
public class LockEnvManagerTest {

    @Test
    public void screenBroadcastsReachTheLockCallbacks() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppMod.INSTANCE.setApp(app);
        List<String> got = new ArrayList<>();
        LockEnvManager.OnLockScreenCallback callback = new LockEnvManager.FullActionOnLockScreenCallback() {
            @Override
            public void onActionScreenOn(Context context, Intent intent) {
                got.add("on");
            }

            @Override
            public void onActionUserPresent(Context context, Intent intent) {
                got.add("present");
            }

            @Override
            public void onActionScreenOff(Context context, Intent intent) {
                got.add("off");
            }
        };
        LockEnvManager.INSTANCE.addOnLockScreenCallback(callback);
        LockEnvManager.INSTANCE.addOnLockScreenCallback(callback);
        Watcher watcher = LockWatching.watchFromThisApp();

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("off", "present", "on"), got);

        watcher.stopWatching();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        LockEnvManager.INSTANCE.removeOnLockScreenCallback(callback);
        assertEquals(3, got.size());
    }

    @Test
    public void theDailyLimitStopsTheLockScreen() {
        AppMod.INSTANCE.setApp(RuntimeEnvironment.getApplication());
        KvLite.async.INSTANCE.putInt(LockEnvManager.KEY_LOCKED_COUNT, 50).blockingGet();
        assertTrue(LockEnvManager.INSTANCE.isLockCountLimited().blockingFirst());
        KvLite.async.INSTANCE.putInt(LockEnvManager.KEY_LOCKED_COUNT, 51).blockingGet();
        assertFalse(LockEnvManager.INSTANCE.isLockCountLimited().blockingFirst());
    }
}
