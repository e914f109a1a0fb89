/*
 * Observable of menu item clicks for a framework Toolbar, delegated to RxToolbar. The API 21
 * requirement matches that widget, and a null toolbar fails the Intrinsics check before
 * delegation.
 */
package unnamed;

import com.jakewharton.rxbinding4.widget.RxToolbar;
import android.view.MenuItem;
import android.widget.Toolbar;

import androidx.annotation.CheckResult;
import androidx.annotation.RequiresApi;

import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ToolbarKt {

    @CheckResult
    @RequiresApi(21)
    @NotNull
    public static final Observable<MenuItem> itemClicks(@NotNull Toolbar toolbar) {
        Intrinsics.checkParameterIsNotNull(toolbar, "$this$itemClicks");
        return RxToolbar.itemClicks(toolbar);
    }
}
