package unnamed;

import android.widget.CompoundButton;

import androidx.annotation.CheckResult;

public final class CompoundButtonKt {

    @CheckResult
    @NotNull
    public static final BaseSelectionObservable<Boolean> checkedChanges(@NotNull CompoundButton compoundButton) {
        return CompoundButtonChecked.checkedChanges(compoundButton);
    }
}
