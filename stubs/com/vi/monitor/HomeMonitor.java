// Stand-in for com.vi.monitor.HomeMonitor of the maker's home-watch SDK (not served by any
// registry): only the listener type the app implements.
package com.vi.monitor;

public class HomeMonitor {
    public interface OnHomeEventListener {
        void onHomeEvent(boolean state, int launcherSource);
    }
}
