/*
 * Acts as a Kotlin property delegate that stores one value. Reads return it directly. Each write
 * first asks canChange, stores the new value only if allowed, and then calls onChanged with the
 * old and new values. Subclasses override these two hooks to veto or react to changes.
 */
package unnamed;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ObservableValue<V> implements ReadWriteProperty<Object, V> {
    public V value;

    public ObservableValue(V value) {
        this.value = value;
    }

    @Override
    public V getValue(@Nullable Object thisRef, @NotNull KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return this.value;
    }

    @Override
    public void setValue(@Nullable Object thisRef, @NotNull KProperty<?> property, V value) {
        Intrinsics.checkNotNullParameter(property, "property");
        V oldValue = this.value;
        // A veto leaves the stored value unchanged and skips onChanged entirely.
        if (!canChange(property, oldValue, value)) {
            return;
        }
        // The value is stored before onChanged runs, so a read from inside the callback already
        // sees the new value.
        this.value = value;
        onChanged(property, oldValue, value);
    }

    /**
     * Default does nothing beyond the null check; subclasses override it to react.
     */
    public void onChanged(@NotNull KProperty<?> property, V oldValue, V newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
    }

    /**
     * Default allows every write, including one that sets the value it already holds.
     */
    public boolean canChange(@NotNull KProperty<?> property, V oldValue, V newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        return true;
    }
}
