package unnamed;

import android.widget.RadioGroup;

import androidx.annotation.CheckResult;

import io.reactivex.rxjava3.functions.Consumer;
import org.jetbrains.annotations.NotNull;

public final class RadioGroupRxKt {
    @CheckResult
    @NotNull
    public static final Consumer<? super Integer> checked(@NotNull RadioGroup radioGroup) {
        return RadioGroupCheckedAction.checked(radioGroup);
    }

    @CheckResult
    @NotNull
    public static final ValueObservable<Integer> checkedChanges(@NotNull RadioGroup radioGroup) {
        return RadioGroupKt.checkedChanges(radioGroup);
    }
}
