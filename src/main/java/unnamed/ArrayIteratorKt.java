package unnamed;

import java.util.Iterator;

public final class ArrayIteratorKt {
    @NonNull2
    public static final <T> Iterator<T> iterator(@NonNull2 T[] array) {
        // Throws before any iterator is created if the array is null.
        Intrinsics.checkNotNullParameter(array, "array");
        return new ArrayIterator<>(array);
    }
}
