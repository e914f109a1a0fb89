/*
 * Helps make CWallpaperService the live wallpaper. isServiceAlive checks whether it is the current
 * wallpaper, and gotoSetWallPaperIfNeeded opens a chooser screen through IntentLauncher only when
 * it is not.
 */
package unnamed;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.vi.daemon.wallpaper.CWallpaperService;

import java.util.List;

public class WallpaperUtils {

    /**
     * Opens a screen for choosing CWallpaperService as the live wallpaper; when DeviceUtils.isOppo()
     * is true, a specific picker is tried first.
     */
    public static void gotoSetWallPaper(Context context) {
        if(DeviceUtils.isOppo()){
            Intent gotoSetWallpaper = new Intent();
            gotoSetWallpaper.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The extra names CWallpaperService as the live wallpaper component to preselect.
            gotoSetWallpaper.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT",
                    new android.content.ComponentName(context, CWallpaperService.class));
            final ComponentName wallpaperPicker = ComponentName.unflattenFromString("com.android.wallpaper.livepicker/.LiveWallpaperChange");
            gotoSetWallpaper.setComponent(wallpaperPicker);
            PackageManager packageManger = context.getPackageManager();
            boolean isVisible = false;
            // Resolving first avoids launching a component this device lacks. Only an exported
            // match counts, since other apps cannot start an unexported activity.
            List<ResolveInfo> resolveInfos = packageManger.queryIntentActivities(gotoSetWallpaper, 0);
            if (resolveInfos != null) {
                for (ResolveInfo info : resolveInfos) {
                    final ActivityInfo ai = info.activityInfo;
                    if (ai != null && ai.exported) {
                        isVisible = true;
                        break;
                    }
                }
            }

            if (isVisible) {
                // A successful launch ends here; a failed launch falls through to the generic
                // intent below.
                if (IntentLauncher.startActivity(context, gotoSetWallpaper, true) == true)
                    return;
            }
        }

        // Reached when the device check fails, when no exported picker resolves, or when its
        // launch fails; the result of this launch is not checked.
        Intent gotoSetWallpaper = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        gotoSetWallpaper.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT",
                new android.content.ComponentName(context, CWallpaperService.class));
        IntentLauncher.startActivity(context, gotoSetWallpaper, true);

    }

    public static void gotoSetWallPaperIfNeeded(Context context){
        if(!isServiceAlive(context)){
            gotoSetWallPaper(context);
        }
    }
    public static boolean isServiceAlive(Context context) {
        if (context == null)
            return false;

        final WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
        if (wallpaperManager != null) {
            // A null info means the current wallpaper is not a live one, so the service cannot be
            // active.
            final WallpaperInfo wallpaperInfo = wallpaperManager.getWallpaperInfo();
            if (wallpaperInfo != null) {
                final ComponentName componentName = wallpaperInfo.getComponent();
                if (componentName != null) {
                    String className = componentName.getClassName();
                    // Compares class names only. A null context, manager, info or component all
                    // give false.
                    return className.equals(CWallpaperService.class.getName());
                }
            }
        }
        return false;
    }
}
