package unnamed;

/**
 * Times a block on the monotonic clock. The mark is taken right before the block, so only the
 * block's run is counted.
 */
public final class TimeMeasureKt {
   @SinceKotlin(
      version = "1.3"
   )
   @ExperimentalTime
   public static final double measureTime(@NonNull2 Function0<Unit> block) {
      Intrinsics.checkNotNullParameter(block, "block");
      TimeMark mark = TimeSource.Monotonic.INSTANCE.markNow();
      block.invoke();
      return mark.elapsedNow_UwyO8pc();
   }

   @SinceKotlin(
      version = "1.3"
   )
   @NonNull2
   @ExperimentalTime
   public static final <T> TimedValue<T> measureTimedValue(@NonNull2 Function0<? extends T> block) {
      Intrinsics.checkNotNullParameter(block, "block");
      TimeMark mark = TimeSource.Monotonic.INSTANCE.markNow();
      T result = block.invoke();
      return new TimedValue<>(result, mark.elapsedNow_UwyO8pc(), null);
   }

   @SinceKotlin(
      version = "1.3"
   )
   @ExperimentalTime
   public static final double measureTime(@NonNull2 TimeSource $this$measureTime, @NonNull2 Function0<Unit> block) {
      Intrinsics.checkNotNullParameter($this$measureTime, "$this$measureTime");
      Intrinsics.checkNotNullParameter(block, "block");
      TimeMark mark = $this$measureTime.markNow();
      block.invoke();
      return mark.elapsedNow_UwyO8pc();
   }

   @SinceKotlin(
      version = "1.3"
   )
   @NonNull2
   @ExperimentalTime
   public static final <T> TimedValue<T> measureTimedValue(@NonNull2 TimeSource $this$measureTimedValue, @NonNull2 Function0<? extends T> block) {
      Intrinsics.checkNotNullParameter($this$measureTimedValue, "$this$measureTimedValue");
      Intrinsics.checkNotNullParameter(block, "block");
      TimeMark mark = $this$measureTimedValue.markNow();
      T result = block.invoke();
      return new TimedValue<>(result, mark.elapsedNow_UwyO8pc(), null);
   }
}
