package unnamed;

import android.widget.TextView;

import androidx.annotation.CheckResult;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Each call returns a new observable bound to this TextView. Nothing is shared between calls.
 */
public final class RxTextViewKt {
   @CheckResult
   @NotNull
   public static final InitialValueObservable<AfterTextChangeEvent> afterTextChangeEvents(@NotNull TextView $this$afterTextChangeEvents) {
      Intrinsics.checkParameterIsNotNull($this$afterTextChangeEvents, "$this$afterTextChangeEvents");
      return new AfterTextChangeObservable($this$afterTextChangeEvents);
   }
}
