package unnamed;

import android.widget.RadioGroup;

import androidx.annotation.CheckResult;

import io.reactivex.rxjava3.functions.Consumer;

public final class RadioGroupRxKt {
    @CheckResult
    @NotNull2
    public static final Consumer<? super Integer> checked(@NotNull2 RadioGroup radioGroup) {
        return RadioGroupCheckedAction.checked(radioGroup);
    }

    @CheckResult
    @NotNull2
    public static final ValueObservable<Integer> checkedChanges(@NotNull2 RadioGroup radioGroup) {
        return RadioGroupKt.checkedChanges(radioGroup);
    }
}
