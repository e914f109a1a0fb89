/*
 * Measures elapsed time with SystemClock.elapsedRealtime, which keeps counting during deep sleep.
 * begin starts a measurement, end stops it, and cost reports the span, using the current time
 * while it is still running.
 */
package unnamed;

import android.os.SystemClock;
import org.jetbrains.annotations.NotNull;

public final class Stopwatch {
   public long beginTime;
   public long endTime;
   /**
    * Returned by cost when begin has never been called.
    */
   public static final long NONE = -1L;
   @NotNull
   public static final Stopwatch.StopwatchCompanion Companion = new Stopwatch.StopwatchCompanion();

   public final long begin() {
      long time = this.beginTime = SystemClock.elapsedRealtime();
      // Clearing the end time makes cost measure up to now until end is called.
      this.endTime = 0L;
      return time;
   }

   public final long end() {
      this.endTime = SystemClock.elapsedRealtime();
      return this.cost();
   }

   public final long cost() {
      // A zero begin time is read as "never begun".
      if (this.beginTime == 0L) {
         return NONE;
      } else {
         long end = this.endTime;
         // 未结束时按当前时间计算
         end = end > 0L ? end : SystemClock.elapsedRealtime();
         return Math.abs(this.beginTime - end);
      }
   }

   public final long resetBeginIfCostThan(long time) {
      long cost = this.cost();
      // Example: begun 500 ago with time 300, the cost exceeds the limit, so the watch restarts
      // and 500 is returned. With time 600 it returns NONE and keeps running. If never begun, it
      // starts and returns 0.
      if (cost != NONE && cost <= time) {
         return NONE;
      }
      this.begin();
      return Math.max(cost, 0L);
   }

   public static final class StopwatchCompanion {
      public StopwatchCompanion() {
      }
   }
}
