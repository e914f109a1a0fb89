package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A small text store on disk, one value per key.
 */
public interface DiskKv {
    @Nullable
    String get(@NotNull String key);

    void put(@NotNull String key, @Nullable String value);
}
