/*
 * Exposes an AdapterView's item clicks as an RxJava Observable of click events, built by wrapping
 * the view in an AdapterItemClickObservable.
 */
package unnamed;

import com.jakewharton.rxbinding4.widget.AdapterViewItemClickEvent;
import android.widget.Adapter;
import android.widget.AdapterView;

import androidx.annotation.CheckResult;

import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class AdapterViewRxKt {
    /** 子项点击 */
    @CheckResult
    @NotNull
    public static final <T extends Adapter> Observable<AdapterViewItemClickEvent> itemClickEvents(@NotNull AdapterView<T> adapterView) {
        // Fails at the call on a null view, before any observable is built.
        Intrinsics.checkParameterIsNotNull(adapterView, "$this$itemClickEvents");
        return new AdapterItemClickObservable(adapterView);
    }
}
