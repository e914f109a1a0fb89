package unnamed;

import android.view.View;

import androidx.annotation.CheckResult;

import io.reactivex.rxjava3.core.Observable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ViewEvents {
	/**
	 * Returns an Observable which emits when the global layout state, or the visibility of
	 * views within the view tree, changes.
	 */
	@CheckResult
	@NotNull
	public static final Observable<Unit> globalLayouts(@NotNull View $this$globalLayouts) {
		Intrinsics.checkParameterIsNotNull($this$globalLayouts, "$this$globalLayouts");
		// Subscribe on the main thread, or the observer gets an IllegalStateException instead of
		// events.
		return new GlobalLayoutObservable($this$globalLayouts);
	}
}
