/*
 * Exposes RxBinding's item click stream for an AutoCompleteTextView as a static call, adding no
 * logic and returning the library's observable unchanged.
 */
package unnamed;

import com.jakewharton.rxbinding4.widget.AdapterViewItemClickEvent;
import com.jakewharton.rxbinding4.widget.RxAutoCompleteTextView;
import android.widget.AutoCompleteTextView;

import androidx.annotation.CheckResult;

import io.reactivex.rxjava3.core.Observable;
import org.jetbrains.annotations.NotNull;

public final class AutoCompleteEvents {
    @CheckResult
    @NotNull
    public static final Observable<AdapterViewItemClickEvent> itemClickEvents(@NotNull AutoCompleteTextView view) {
        return RxAutoCompleteTextView.itemClickEvents(view);
    }
}
