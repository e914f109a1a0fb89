/*
 * Times a block against a clock: each function takes a mark, runs the block on the calling thread,
 * and reads the elapsed time from that mark. The measureTime forms return only the duration, as a
 * double; the measureTimedValue forms pair the block's result with the duration. Two forms use the
 * monotonic TimeSource and two take any TimeSource as their receiver.
 */
package unnamed;

import kotlin.time.ExperimentalTime;
import kotlin.time.TimedValue;
import kotlin.time.TimeMark;
import kotlin.SinceKotlin;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class TimeMeasureKt {
   @SinceKotlin(
      version = "1.3"
   )
   @ExperimentalTime
   public static final double measureTime(@NotNull Function0<Unit> block) {
      Intrinsics.checkNotNullParameter(block, "block");
      // The mark is taken just before invoke, so only the block is timed. A monotonic source is
      // unaffected by changes to the wall clock.
      TimeMark mark = TimeSource.Monotonic.INSTANCE.markNow();
      // If the block throws, the exception propagates and no duration is returned.
      block.invoke();
      return mark.elapsedNow_UwyO8pc();
   }

   @SinceKotlin(
      version = "1.3"
   )
   @NotNull
   @ExperimentalTime
   public static final <T> TimedValue<T> measureTimedValue(@NotNull Function0<? extends T> block) {
      Intrinsics.checkNotNullParameter(block, "block");
      TimeMark mark = TimeSource.Monotonic.INSTANCE.markNow();
      // The result is kept so it can be returned together with the elapsed time.
      T result = block.invoke();
      return new TimedValue<>(result, mark.elapsedNow_UwyO8pc(), null);
   }

   @SinceKotlin(
      version = "1.3"
   )
   @ExperimentalTime
   public static final double measureTime(@NotNull TimeSource $this$measureTime, @NotNull Function0<Unit> block) {
      Intrinsics.checkNotNullParameter($this$measureTime, "$this$measureTime");
      Intrinsics.checkNotNullParameter(block, "block");
      // Uses whatever TimeSource the caller passes, so the reading is only as reliable as that
      // source.
      TimeMark mark = $this$measureTime.markNow();
      block.invoke();
      return mark.elapsedNow_UwyO8pc();
   }

   @SinceKotlin(
      version = "1.3"
   )
   @NotNull
   @ExperimentalTime
   public static final <T> TimedValue<T> measureTimedValue(@NotNull TimeSource $this$measureTimedValue, @NotNull Function0<? extends T> block) {
      Intrinsics.checkNotNullParameter($this$measureTimedValue, "$this$measureTimedValue");
      Intrinsics.checkNotNullParameter(block, "block");
      // Same steps as the monotonic form, but marks on the caller's source.
      TimeMark mark = $this$measureTimedValue.markNow();
      T result = block.invoke();
      return new TimedValue<>(result, mark.elapsedNow_UwyO8pc(), null);
   }
}
