/*
 * Extension-style helper that turns navigation clicks on a framework Toolbar into an Observable
 * emitting Unit. It checks the receiver for null, then delegates to RxBinding's RxToolbar.
 */
package unnamed;

import com.jakewharton.rxbinding4.widget.RxToolbar;
import android.os.Build;
import android.widget.Toolbar;

import androidx.annotation.CheckResult;
import androidx.annotation.RequiresApi;

import io.reactivex.rxjava3.core.Observable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ToolbarKt2 {
    @CheckResult
    @RequiresApi(value = Build.VERSION_CODES.LOLLIPOP)
    @NotNull
    public static final Observable<Unit> navigationClicks(@NotNull Toolbar $this$navigationClicks) {
        Intrinsics.checkParameterIsNotNull($this$navigationClicks, "$this$navigationClicks");
        return RxToolbar.navigationClicks($this$navigationClicks);
    }
}
