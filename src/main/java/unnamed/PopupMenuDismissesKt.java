/*
 * Static wrapper that rejects a null popup menu and returns RxBinding's Observable emitting Unit
 * each time that menu is dismissed. @CheckResult flags callers that ignore the returned stream.
 */
package unnamed;

import com.jakewharton.rxbinding4.widget.RxPopupMenu;
import android.widget.PopupMenu;

import androidx.annotation.CheckResult;

import io.reactivex.rxjava3.core.Observable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class PopupMenuDismissesKt {
    @CheckResult
    @NotNull
    public static final Observable<Unit> dismisses(@NotNull PopupMenu $this$dismisses) {
        Intrinsics.checkParameterIsNotNull($this$dismisses, "$this$dismisses");
        return RxPopupMenu.dismisses($this$dismisses);
    }
}
