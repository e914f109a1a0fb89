/*
 * Static default bodies for LoadErrorHandlingPolicy methods. Each LoadErrorInfo variant unpacks
 * the data type, load duration, exception and error count and calls the older int-based variant on
 * the same policy. That variant's default throws, so an implementation must override at least one
 * method of each pair, or the call ends in UnsupportedOperationException.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

import java.io.IOException;

public final class LoadErrorPolicyDefaults {
   @Deprecated
   public static long $default$getBlacklistDurationMsFor(LoadErrorHandlingPolicy _this, int dataType, long loadDurationMs, IOException exception, int errorCount) {
      throw new UnsupportedOperationException();
   }

   public static long $default$getBlacklistDurationMsFor(LoadErrorHandlingPolicy _this, LoadErrorHandlingPolicy.LoadErrorInfo loadErrorInfo) {
      return _this.getBlacklistDurationMsFor(loadErrorInfo.mediaLoadData.dataType, loadErrorInfo.loadEventInfo.loadDurationMs, loadErrorInfo.exception, loadErrorInfo.errorCount);
   }

   @Deprecated
   public static long $default$getRetryDelayMsFor(LoadErrorHandlingPolicy _this, int dataType, long loadDurationMs, IOException exception, int errorCount) {
      throw new UnsupportedOperationException();
   }

   public static long $default$getRetryDelayMsFor(LoadErrorHandlingPolicy _this, LoadErrorHandlingPolicy.LoadErrorInfo loadErrorInfo) {
      return _this.getRetryDelayMsFor(loadErrorInfo.mediaLoadData.dataType, loadErrorInfo.loadEventInfo.loadDurationMs, loadErrorInfo.exception, loadErrorInfo.errorCount);
   }

   /**
    * By default, a finished load task causes no action at all.
    */
   public static void $default$onLoadTaskConcluded(LoadErrorHandlingPolicy _this, long loadTaskId) {
   }
}
