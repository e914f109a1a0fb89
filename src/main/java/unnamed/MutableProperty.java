/*
 * Writable property with two receiver types, D and E, built on the read-only Property2 and
 * Kotlin's KMutableProperty.
 */
package unnamed;

import kotlin.reflect.KMutableProperty;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import org.jetbrains.annotations.NotNull;

public interface MutableProperty<D, E, V> extends Property2<D, E, V>, KMutableProperty<V> {
    @NotNull
    Setter<D, E, V> getSetter();

    void set(D thisRef, E property, V value);

    /**
     * The setter is a function of both receivers and the value that returns Unit.
     */
    public interface Setter<D, E, V> extends KMutableProperty.Setter<V>, Function3<D, E, V, Unit> {
    }
}
