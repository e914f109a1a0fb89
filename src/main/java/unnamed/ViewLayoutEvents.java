/*
 * Static wrapper over RxView.layoutChangeEvents that returns an Observable of layout-change events
 * for the view. @CheckResult warns when the returned Observable is dropped without being used.
 */
package unnamed;

import com.jakewharton.rxbinding4.view.RxView;
import com.jakewharton.rxbinding4.view.ViewLayoutChangeEvent;
import android.view.View;

import androidx.annotation.CheckResult;

import io.reactivex.rxjava3.core.Observable;
import org.jetbrains.annotations.NotNull;


public final class ViewLayoutEvents {
    @CheckResult
    @NotNull
    public static final Observable<ViewLayoutChangeEvent> layoutChangeEvents(@NotNull View view) {
        return RxView.layoutChangeEvents(view);
    }
}
