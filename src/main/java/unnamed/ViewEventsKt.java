/*
 * Entry point that returns a new ViewAttachObservable for the given view on each call.
 */
package unnamed;

import com.jakewharton.rxbinding4.view.ViewAttachEvent;
import android.view.View;

import androidx.annotation.CheckResult;

import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ViewEventsKt {
    /**
     * Create an observable of view attach and detach events on `view`.
     */
    @CheckResult
    @NotNull
    public static final Observable<ViewAttachEvent> attachEvents(@NotNull View view) {
        // Throws when view is null, naming the Kotlin receiver in the message.
        Intrinsics.checkParameterIsNotNull(view, "$this$attachEvents");
        return new ViewAttachObservable(view);
    }
}
