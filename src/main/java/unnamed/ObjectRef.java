/*
 * Immutable holder for a single nullable object reference.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public final class ObjectRef {
    @FieldMarker
    @Nullable
    public final Object ref;

    public ObjectRef(@Nullable Object obj) {
        this.ref = obj;
    }
}
