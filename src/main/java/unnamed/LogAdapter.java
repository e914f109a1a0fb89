/*
 * Routes log calls to VLog under an "http:" scope: INFO lines log at info, and every other level
 * logs as a warning.
 */
package unnamed;

import android.util.Log;
import com.dn.vi.app.cm.log.VLog;

public class LogAdapter implements LogSink {

   @Override
   public void log(int level, String tag, String msg) {
      VLog.Logger l = VLog.scoped("http:" + tag);
      if (level != Log.INFO) {
         l.w(msg);
      } else {
         l.i(msg);
      }
   }
}
