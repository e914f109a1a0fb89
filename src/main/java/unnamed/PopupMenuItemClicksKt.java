/*
 * Wrapper that forwards to RxPopupMenu.itemClicks, giving an Observable of the MenuItems clicked
 * in a PopupMenu; @CheckResult flags calls whose returned stream is dropped.
 */
package unnamed;

import com.jakewharton.rxbinding4.widget.RxPopupMenu;
import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.annotation.CheckResult;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;


public final class PopupMenuItemClicksKt {
    @CheckResult
    @NotNull
    public static final Observable<MenuItem> itemClicks(@NotNull PopupMenu popupMenu) {
        Intrinsics.checkParameterIsNotNull(popupMenu, "$this$itemClicks");
        return RxPopupMenu.itemClicks(popupMenu);
    }
}
