// Stand-in for com.vi.daemon.wallpaper.CWallpaperService of the maker's keep-alive ("daemon") SDK
// (not served by any registry): the live wallpaper the app offers; it draws nothing.
package com.vi.daemon.wallpaper;

import android.service.wallpaper.WallpaperService;

public class CWallpaperService extends WallpaperService {
    @Override
    public Engine onCreateEngine() {
        return new Engine();
    }
}
