package com.mc.cpyr.module_wallpaper.shadows;

import android.app.IWallpaperManager;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;

/**
 * The device's wallpaper store for the wallpaper tests. Robolectric 4.18.1's own
 * ShadowWallpaperManager names android.app.wallpaper.WallpaperDescription (API 36), which the
 * API 35 android-all served here lacks, so WallpaperManager cannot load with it; this one keeps
 * the bitmaps set, by FLAG_SYSTEM / FLAG_LOCK.
 */
@Implements(WallpaperManager.class)
public class ShadowWallpaperStore {
    private static WallpaperManager instance;
    private static final Map<Integer, Bitmap> BITMAPS = new HashMap<>();

    @Implementation
    protected void __constructor__(IWallpaperManager service, Context context, Handler handler) {
    }

    @Implementation
    protected static WallpaperManager getInstance(Context context) {
        if (instance == null) {
            instance = ReflectionHelpers.callConstructor(WallpaperManager.class,
                    ReflectionHelpers.ClassParameter.from(IWallpaperManager.class, null),
                    ReflectionHelpers.ClassParameter.from(Context.class, context),
                    ReflectionHelpers.ClassParameter.from(Handler.class, null));
        }
        return instance;
    }

    @Implementation
    protected int setBitmap(Bitmap bitmap, Rect visibleCropHint, boolean allowBackup, int which) {
        if ((which & WallpaperManager.FLAG_SYSTEM) != 0) BITMAPS.put(WallpaperManager.FLAG_SYSTEM, bitmap);
        if ((which & WallpaperManager.FLAG_LOCK) != 0) BITMAPS.put(WallpaperManager.FLAG_LOCK, bitmap);
        return BITMAPS.size();
    }

    public static Bitmap bitmap(int which) {
        return BITMAPS.get(which);
    }
}
