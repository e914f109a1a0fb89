package unnamed;

import org.jetbrains.annotations.NotNull;

public interface Indexer<T> {
    /**
     * Picks the linker type for item t at position i.
     */
    @NotNull TypeReference<? extends ItemLinker<T, ?>> index(int i, T t);
}
