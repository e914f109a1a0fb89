/*
 * Finishes a one-to-many registration: either overload of to takes the binders or delegates and
 * returns an endpoint, which CheckResult marks as a value that must be used.
 */
package unnamed;

import com.drakeet.multitype.ItemViewDelegate;
import com.drakeet.multitype.ItemViewBinder;
import androidx.annotation.CheckResult;

import com.drakeet.multitype.OneToManyEndpoint;
import org.jetbrains.annotations.NotNull;

public interface OneToManyBuilder<T> {
    @CheckResult
    @NotNull
    OneToManyEndpoint<T> to(@NotNull ItemViewBinder<T, ?>... binders);

    @CheckResult
    @NotNull
    OneToManyEndpoint<T> to(@NotNull ItemViewDelegate<T, ?>... itemLinkers);
}
