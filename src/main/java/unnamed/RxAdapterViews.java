/*
 * Turns an AdapterView's item selections into an InitialValueObservable of integer values.
 */
package unnamed;

import com.jakewharton.rxbinding4.InitialValueObservable;
import android.widget.Adapter;
import android.widget.AdapterView;

import androidx.annotation.CheckResult;
import org.jetbrains.annotations.NotNull;


public final class RxAdapterViews {
  @CheckResult
  @NotNull
  public static final <T extends Adapter> InitialValueObservable<Integer> itemSelections(@NotNull AdapterView<T> adapterView) {
    // Each call builds a new observable; no state is shared between calls.
    return new ItemSelectionObservable(adapterView);
  }
}
