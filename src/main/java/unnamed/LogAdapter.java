package unnamed;

import android.util.Log;

public class LogAdapter implements LogSink {

   @Override
   public void log(int level, String tag, String msg) {
      ErrorLog.Logger2 l = ErrorLog.scoped("http:" + tag);
      // Every level other than INFO, including debug and error, is logged as a warning.
      if (level != Log.INFO) {
         l.w(msg);
      } else {
         l.i(msg);
      }
   }
}
