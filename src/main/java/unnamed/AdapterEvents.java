package unnamed;

import com.jakewharton.rxbinding4.widget.RxAdapter;
import com.jakewharton.rxbinding4.InitialValueObservable;
import android.widget.Adapter;

import androidx.annotation.CheckResult;
import org.jetbrains.annotations.NotNull;

public final class AdapterEvents {
	/**
	 * Data change events from the specified adapter.
	 *
	 * @param <T> The type of adapter.
	 */
	@CheckResult
	@NotNull
	public static final <T extends Adapter> InitialValueObservable<T> dataChanges(@NotNull T $this$dataChanges) {
		// Delegates to AdapterDataChanges, which handles subscription and observer wiring.
		return RxAdapter.dataChanges($this$dataChanges);
	}
}
