// Stand-in for com.vi.daemon.wallpaper.CWallpaperService of the maker's keep-alive ("daemon") SDK
// (not served by any registry): the live wallpaper the app offers; it draws nothing, and counts as
// alive while one of its engines is.
package com.vi.daemon.wallpaper;

import android.service.wallpaper.WallpaperService;

import java.util.concurrent.atomic.AtomicInteger;

public class CWallpaperService extends WallpaperService {
    private static final AtomicInteger engines = new AtomicInteger();

    public static boolean isAlive() {
        return engines.get() > 0;
    }

    @Override
    public Engine onCreateEngine() {
        engines.incrementAndGet();
        return new Engine() {
            @Override
            public void onDestroy() {
                engines.decrementAndGet();
                super.onDestroy();
            }
        };
    }
}
