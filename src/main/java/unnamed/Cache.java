package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * Holds one value for ttlMillis after it is set; after that get() answers null.
 */
public class Cache<T> {
    public final long ttlMillis;
    @Nullable
    private volatile T value;
    private volatile long setAt;

    public Cache(long ttlMillis) {
        this.ttlMillis = ttlMillis;
    }

    @Nullable
    public final T get() {
        T v = value;
        if (v == null || System.currentTimeMillis() - setAt > ttlMillis) {
            return null;
        }
        return v;
    }

    public final void set(@Nullable T v) {
        setAt = System.currentTimeMillis();
        value = v;
    }
}
