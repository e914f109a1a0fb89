/*
 * Gives draws(view) as an entry point that wraps a View in a ViewDrawObservable.
 */
package unnamed;

import android.view.View;

import androidx.annotation.CheckResult;
import androidx.annotation.RequiresApi;

import io.reactivex.rxjava3.core.Observable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ViewDrawsKt {
   @CheckResult
   @RequiresApi(16)
   @NotNull
   public static final Observable<Unit> draws(@NotNull View $this$draws) {
      Intrinsics.checkParameterIsNotNull($this$draws, "$this$draws");
      // Each call returns a new Observable that registers nothing until it is subscribed.
      return new ViewDrawObservable($this$draws);
   }
}
