/*
 * Builds, caches and returns a map of device fields, and formats durations as seconds. The map is
 * built once from Build, ROM info, a wallpaper status and a project id, then reused, with each
 * later read refreshing only its "wall" entry. The wallpaper status and project id have their own
 * caches. updateWallpaperStatus clears the wallpaper cache, so the next read asks ActivityJumper
 * again.
 */
package unnamed;

import android.os.Build;

import androidx.collection.ArrayMapKt;

import com.tz.gg.appproxy.AppProxy;

import java.util.Arrays;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import org.jetbrains.annotations.NotNull;


public final class PhoneInfoProvider {
    public static Map<String, String> commonInfoCache;
    @NotNull
    public static final PhoneInfoProvider INSTANCE = new PhoneInfoProvider();
    /**
     * Starts at "11000". loadProjectId treats this value like a blank one and keeps asking
     * AppProxy until it returns something else.
     */
    public static String projectIdCache = "11000";
    /**
     * Holds "ok" or "none" once computed; null or empty means not yet computed.
     */
    public static final Cache<String> wallpaperStatusCache = new Cache<>(30000L);

    private final String loadProjectId() {
        CharSequence current = projectIdCache;
        boolean blank;
        if (current != null && current.length() != 0) {
            blank = false;
        } else {
            blank = true;
        }

        if (blank || Intrinsics.areEqual(projectIdCache, "11000")) {
            projectIdCache = AppProxy.INSTANCE.getProjectId();
        }

        return projectIdCache;
    }

    private final String loadWallpaperStatus() {
        String s = wallpaperStatusCache.get();
        boolean empty;
        if (s != null && s.length() != 0) {
            empty = false;
        } else {
            empty = true;
        }

        if (empty) {
            if (ActivityJumper.INSTANCE.isWallpaperServiceAlive()) {
                s = "ok";
            } else {
                s = "none";
            }

            wallpaperStatusCache.set(s);
        }

        return s;
    }

    @NotNull
    public final Map<String, String> getPhoneCommonInfo() {
        Map<String, String> cached = commonInfoCache;
        boolean empty;
        // A null or empty cache counts as a miss. A failed build leaves the cache untouched, so
        // the next call retries it.
        if (cached != null && !cached.isEmpty()) {
            empty = false;
        } else {
            empty = true;
        }

        if (!empty) {
            Map<String, String> mutable = cached;
            // When the cache holds a mutable map, as the ArrayMap built below is, "wall" is
            // refreshed in place. The caller receives the cached instance itself.
            if (!TypeIntrinsics.isMutableMap(mutable)) {
                mutable = null;
            }

            if (mutable != null) {
                mutable.put("wall", INSTANCE.loadWallpaperStatus());
            }

            return cached;
        }

        Map<String, String> result;
        // The miss check runs outside this lock, so two first callers can both build the map; the
        // later one replaces the cache.
        synchronized (INSTANCE) {
            try {
                DeviceUtils.RomVersion romInfo = DeviceUtils.getRomInfo();
                String romOs = (new RomInfo()).getRomOs();
                String os = romOs != null ? romOs : "";
                String brand = Build.BRAND;
                String model = Build.MODEL;
                String sysVer = String.valueOf(Build.VERSION.SDK_INT);
                String osui = romInfo.getVersion();
                String wall = INSTANCE.loadWallpaperStatus();
                String projectId = INSTANCE.loadProjectId();
                commonInfoCache = ArrayMapKt.arrayMapOf(TuplesKt.to("brand", brand), TuplesKt.to("model", model), TuplesKt.to("sysVer", sysVer), TuplesKt.to("os", os), TuplesKt.to("osui", osui), TuplesKt.to("wall", wall), TuplesKt.to("prjid", projectId));
                result = commonInfoCache;
            } catch (Exception e) {
                // On any exception the caller gets an empty immutable map and the cache stays as
                // it was.
                result = MapsKt.emptyMap();
            }
        }

        return result;
    }

    @NotNull
    public final String packAnalyseTimeDurationOption(long timeDuration) {
        if (timeDuration <= 0L) {
            return "0";
        } else {
            float seconds = (float) timeDuration / 1000.0F;
            String formatted;
            if (timeDuration > 1000L) {
                formatted = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(seconds)}, 1));
                return formatted;
            } else {
                formatted = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(seconds)}, 1));
                return formatted;
            }
        }
    }

    public final void updateWallpaperStatus() {
        wallpaperStatusCache.set(null);
    }
}
