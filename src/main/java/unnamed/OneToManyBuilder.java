package unnamed;

import androidx.annotation.CheckResult;

import com.drakeet.multitype.OneToManyEndpoint;
import org.jetbrains.annotations.NotNull;

/**
 * Binds one item type to several binders or linkers. CheckResult flags a discarded endpoint.
 */
public interface OneToManyBuilder<T> {
    @CheckResult
    @NotNull
    OneToManyEndpoint<T> to(@NotNull ViewBinder<T, ?>... binders);

    @CheckResult
    @NotNull
    OneToManyEndpoint<T> to(@NotNull ItemLinker<T, ?>... itemLinkers);
}
