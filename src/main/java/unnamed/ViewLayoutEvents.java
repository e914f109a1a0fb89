package unnamed;

import android.view.View;

import androidx.annotation.CheckResult;

import io.reactivex.rxjava3.core.Observable;
import org.jetbrains.annotations.NotNull;


public final class ViewLayoutEvents {
    @CheckResult
    @NotNull
    public static final Observable<LayoutChangeEvent> layoutChangeEvents(@NotNull View view) {
        return new LayoutChangeEventObservable(view);
    }
}
