/*
 * Static wrapper that rejects a null TextView, then returns RxTextView.afterTextChangeEvents for
 * it.
 */
package unnamed;

import com.jakewharton.rxbinding4.widget.RxTextView;
import com.jakewharton.rxbinding4.widget.TextViewAfterTextChangeEvent;
import com.jakewharton.rxbinding4.InitialValueObservable;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class RxTextViewKt {
   /**
    * CheckResult lets lint flag callers that discard the returned observable, since nothing is
    * observed until it is subscribed.
    */
   @CheckResult
   @NotNull
   public static final InitialValueObservable<TextViewAfterTextChangeEvent> afterTextChangeEvents(@NotNull TextView $this$afterTextChangeEvents) {
      Intrinsics.checkParameterIsNotNull($this$afterTextChangeEvents, "$this$afterTextChangeEvents");
      return RxTextView.afterTextChangeEvents($this$afterTextChangeEvents);
   }
}
