package unnamed;

import android.widget.CompoundButton;

import androidx.annotation.CheckResult;
import org.jetbrains.annotations.NotNull;

public final class CompoundButtonKt {

    @CheckResult
    @NotNull
    public static final BaseSelectionObservable<Boolean> checkedChanges(@NotNull CompoundButton compoundButton) {
        return CompoundButtonChecked.checkedChanges(compoundButton);
    }
}
