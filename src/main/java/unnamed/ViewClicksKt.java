/*
 * Static wrapper that rejects a null view and returns RxBinding's Observable emitting Unit for
 * each click on it. RxBinding installs its own click listener, which replaces one set elsewhere,
 * and @CheckResult flags callers that drop the stream.
 */
package unnamed;

import com.jakewharton.rxbinding4.view.RxView;
import android.view.View;

import androidx.annotation.CheckResult;

import io.reactivex.rxjava3.core.Observable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ViewClicksKt {
    @CheckResult
    @NotNull
    public static final Observable<Unit> clicks(@NotNull View $this$clicks) {
        Intrinsics.checkParameterIsNotNull($this$clicks, "$this$clicks");
        return RxView.clicks($this$clicks);
    }
}
