/*
 * Adds a checkedChanges helper that turns a RadioGroup into an observable of checked ids.
 */
package unnamed;

import com.jakewharton.rxbinding4.InitialValueObservable;
import android.widget.RadioGroup;

import androidx.annotation.CheckResult;
import org.jetbrains.annotations.NotNull;

public final class RadioGroupKt {
    /**
     * @desc   : 检查状态改变
     */
    @CheckResult
    @NotNull
    public static final InitialValueObservable<Integer> checkedChanges(@NotNull RadioGroup radioGroup) {
        // CheckResult warns when the observable is discarded, because nothing is listened to until
        // someone subscribes.
        return new RadioGroupCheckedObservable(radioGroup);
    }
}
