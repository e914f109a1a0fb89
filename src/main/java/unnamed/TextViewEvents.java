/*
 * Static wrapper over RxBinding's textChanges that rejects a null TextView and returns the library
 * stream, which emits the current text first when subscribed.
 */
package unnamed;

import com.jakewharton.rxbinding4.widget.RxTextView;
import com.jakewharton.rxbinding4.InitialValueObservable;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class TextViewEvents {
    @CheckResult
    @NotNull
    public static final InitialValueObservable<CharSequence> textChanges(@NotNull TextView receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$this$textChanges");
        return RxTextView.textChanges(receiver);
    }
}
