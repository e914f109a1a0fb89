// Stand-in for com.vi.monitor.HomeMonitor of the maker's home-watch SDK (not served by any
// registry): the listener type the app implements, and the watch the keep-alive SDK stand-in
// (com.vi.daemon.DaemonHomeManager) starts and stops: while it runs, a Home press (the system's
// close-system-dialogs broadcast with reason "homekey") reaches the listener as a home event from
// the launcher (source 1).
package com.vi.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class HomeMonitor {
    public interface OnHomeEventListener {
        void onHomeEvent(boolean state, int launcherSource);
    }

    private final Context context;
    private final BroadcastReceiver receiver;

    private HomeMonitor(Context context, OnHomeEventListener listener) {
        this.context = context;
        this.receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                if ("homekey".equals(intent.getStringExtra("reason"))) {
                    listener.onHomeEvent(false, 1);
                }
            }
        };
    }

    public static HomeMonitor start(Context context, OnHomeEventListener listener) {
        HomeMonitor monitor = new HomeMonitor(context, listener);
        context.registerReceiver(monitor.receiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        return monitor;
    }

    public void stop() {
        context.unregisterReceiver(receiver);
    }
}
