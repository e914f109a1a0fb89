/*
 * Exposes a compound button's checked-state stream as an InitialValueObservable by delegating to
 * CheckedChangesKt; @CheckResult warns when the returned observable is ignored.
 */
package unnamed;

import com.jakewharton.rxbinding4.InitialValueObservable;
import android.widget.CompoundButton;

import androidx.annotation.CheckResult;
import org.jetbrains.annotations.NotNull;

public final class CompoundButtonKt {

    @CheckResult
    @NotNull
    public static final InitialValueObservable<Boolean> checkedChanges(@NotNull CompoundButton compoundButton) {
        return CheckedChangesKt.checkedChanges(compoundButton);
    }
}
