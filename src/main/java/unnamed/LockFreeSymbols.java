/*
 * Shared constants and a boxing helper.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Special values for implementation
 */
public final class LockFreeSymbols {

    public static final Symbol rehashSentinel = new Symbol("REHASH");

    public static final int initialCapacity = 16;

    public static final int hashMultiplier = 0x9e3779b9;

    public static final Box nullBox = new Box(null);
    public static final Box trueBox = new Box(Boolean.TRUE);

    /**
     * Reuses the shared boxes for null and Boolean.TRUE, and allocates a new Box for any other
     * value, Boolean.FALSE included.
     */
    public static final Box boxValue(Object value) {
        if (value == null) return nullBox;
        if (Intrinsics.areEqual(value, Boolean.TRUE)) return trueBox;
        return new Box(value);
    }

    public static final Void notImplemented() {
        // Always throws; the Void return type only lets callers use the call where a value is
        // expected.
        throw new UnsupportedOperationException("not implemented");
    }
}
