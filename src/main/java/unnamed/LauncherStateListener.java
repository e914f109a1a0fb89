/*
 * Watches the secure setting launcher_state through a ContentObserver and fires the inherited home
 * callback with "0" when a change reads as 0. run registers the observer. unregister first does
 * the parent's cleanup and then removes the observer, so run must come first for any changes to
 * arrive.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.util.Consumer;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.dn.vi.app.cm.log.VLog;

/**
 * 全面屏检测 实时监听home键
 */
public final class LauncherStateListener extends PlatHomeKeyWatcher {
   public final ContentObserver observer;

   public LauncherStateListener(@NotNull Consumer<String> onHomeCallback) {
      super(onHomeCallback, null);
      Intrinsics.checkNotNullParameter(onHomeCallback, "onHomeCallback");
      // Created with no Handler, so onChange is not posted to any Handler.
      this.observer = new ContentObserver(null) {
         @Override
         public void onChange(boolean selfChange, @Nullable Uri uri) {
            super.onChange(selfChange, uri);
            VLog.Logger logger = VLog.scoped("hks:p:slide-ges");
            logger.d("launcher_state onChange2: ");

            try {
               // Throws if the setting is missing or is not an integer; that case, like any other
               // failure, is only logged and no callback fires.
               int state = Settings.Secure.getInt(AppContext.INSTANCE.getApp().getContentResolver(), "launcher_state");
               logger.d("launcher_state=" + state);
               // Only a value of 0 triggers the callback; for example, a change to 1 is logged and
               // ignored.
               if (state == 0) {
                  LauncherStateListener.this.performHomeCallback("0");
               }
            } catch (Exception e) {
               logger.printErrStackTrace(e, "");
            }

         }
      };
   }

   @Override
   public void run() {
      Uri uri = Uri.parse("content://settings/secure/launcher_state");
      // Passing true also delivers changes for URIs below this one.
      AppContext.INSTANCE.getApp().getContentResolver().registerContentObserver(uri, true, this.observer);
   }

   @Override
   public void unregister() {
      super.unregister();

      // Any error from removing the observer is logged rather than thrown, so unregister always
      // returns normally.
      try {
         AppContext.INSTANCE.getApp().getContentResolver().unregisterContentObserver(this.observer);
      } catch (Exception e) {
         VLog.Logger logger = VLog.scoped("hks:p:slide-ges");
         logger.printErrStackTrace(e, "");
      }

   }
}
