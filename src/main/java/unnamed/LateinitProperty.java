/*
 * Property delegate for a value that must be written before it is read. getValue throws
 * IllegalStateException naming the property while the value is still null, and setValue rejects
 * null. thisRef is ignored by both methods, so every owner sharing one delegate instance sees the
 * same value.
 */
package unnamed;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LateinitProperty<T>
implements ReadWriteProperty<Object, T> {
    public T value;

    @Override
    @NotNull
    public T getValue(@Nullable Object thisRef, @NotNull KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        T t = this.value;
        if (t == null) {
            throw new IllegalStateException("Property " + property.getName() + " should be initialized before get.");
        }
        return t;
    }

    @Override
    public void setValue(@Nullable Object thisRef, @NotNull KProperty<?> property, @NotNull T value) {
        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }
}
