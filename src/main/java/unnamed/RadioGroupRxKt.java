/*
 * Static helpers that expose a RadioGroup's checked id as RxJava types. checked returns
 * RxRadioGroup's Consumer, which checks whatever id it is fed. checkedChanges returns an
 * InitialValueObservable from RadioGroupKt, so subscribers first get the current selection and
 * then each change.
 */
package unnamed;

import com.jakewharton.rxbinding4.widget.RxRadioGroup;
import com.jakewharton.rxbinding4.InitialValueObservable;
import android.widget.RadioGroup;

import androidx.annotation.CheckResult;

import io.reactivex.rxjava3.functions.Consumer;
import org.jetbrains.annotations.NotNull;

public final class RadioGroupRxKt {
    @CheckResult
    @NotNull
    public static final Consumer<? super Integer> checked(@NotNull RadioGroup radioGroup) {
        return RxRadioGroup.checked(radioGroup);
    }

    @CheckResult
    @NotNull
    public static final InitialValueObservable<Integer> checkedChanges(@NotNull RadioGroup radioGroup) {
        return RadioGroupKt.checkedChanges(radioGroup);
    }
}
