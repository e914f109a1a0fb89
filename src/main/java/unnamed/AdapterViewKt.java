/*
 * Exposes RxBinding's item-click stream for an AdapterView as a static helper. It checks that the
 * view is non-null, then returns the Observable from RxAdapterView.itemClicks, which emits the
 * clicked position.
 */
package unnamed;

import com.jakewharton.rxbinding4.widget.RxAdapterView;
import android.widget.Adapter;
import android.widget.AdapterView;

import androidx.annotation.CheckResult;

import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class AdapterViewKt {
    @CheckResult
    @NotNull
    public static final <T extends Adapter> Observable<Integer> itemClicks(@NotNull AdapterView<T> $this$itemClicks) {
        // A null view throws here, naming the parameter, before any Observable is built.
        Intrinsics.checkParameterIsNotNull($this$itemClicks,"$this$itemClicks");
        return RxAdapterView.itemClicks($this$itemClicks);
    }
}
