// Stand-in for the home manager of the maker's keep-alive ("daemon") SDK (not served by any
// registry), which the SDK exports at the router path "/export/sdk/d" (unnamed.ActivityJumper):
// while callbacks are registered, home events from the home-watch SDK (HomeMonitor) reach them
// through the app's HomeEventListener, whose trigger times (StateTriggerTimeStore) are the state it gives; the
// live wallpaper counts as alive while CWallpaperService has an engine.
package com.vi.daemon;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.vi.daemon.wallpaper.CWallpaperService;
import com.vi.monitor.HomeMonitor;

import java.util.HashSet;
import java.util.Set;

import unnamed.CallbackRegistry;
import unnamed.HmCallback;
import unnamed.HmState;
import unnamed.HomeEventListener;
import unnamed.HomeManager;
import unnamed.StateTriggerTimeStore;

@Route(path = "/export/sdk/d")
public class DaemonHomeManager implements HomeManager, IProvider {
    private final CallbackRegistry<HmCallback> callbacks = new CallbackRegistry<>();
    private final Set<HmCallback> registered = new HashSet<>();
    private Context context;
    private HomeMonitor monitor;

    @Override
    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public synchronized void registerHmCallback(HmCallback callback) {
        callbacks.register(callback);
        registered.add(callback);
        if (monitor == null) {
            monitor = HomeMonitor.start(context, new HomeEventListener(callbacks));
        }
    }

    @Override
    public synchronized void unregisterHmCallback(HmCallback callback) {
        callbacks.unregister(callback);
        registered.remove(callback);
        if (registered.isEmpty() && monitor != null) {
            monitor.stop();
            monitor = null;
        }
    }

    @Override
    public HmState getHmState() {
        return StateTriggerTimeStore.INSTANCE;
    }

    @Override
    public boolean isWallpaperServiceAlive() {
        return CWallpaperService.isAlive();
    }

    @Override
    public void gotoSetWallPaper(Context context) {
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(context, CWallpaperService.class))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void registerLockCallback() {
        throw new UnsupportedOperationException("not in the stand-in");
    }

    @Override
    public void jumpActivity(Context context, Intent intent) {
        throw new UnsupportedOperationException("not in the stand-in");
    }

    @Override
    public void jumpActivityForHome(Context context, Intent intent) {
        throw new UnsupportedOperationException("not in the stand-in");
    }

    @Override
    public String dump() {
        throw new UnsupportedOperationException("not in the stand-in");
    }

    @Override
    public String getVersion() {
        throw new UnsupportedOperationException("not in the stand-in");
    }
}
