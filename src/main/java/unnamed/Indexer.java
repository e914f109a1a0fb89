/*
 * Maps an item and its position to the ItemViewDelegate class that renders it.
 */
package unnamed;

import com.drakeet.multitype.ItemViewDelegate;
import kotlin.reflect.KClass;
import org.jetbrains.annotations.NotNull;

public interface Indexer<T> {
    @NotNull KClass<? extends ItemViewDelegate<T, ?>> index(int i, T t);
}
