/*
 * Delegate whose change approval comes from the supplied callback, which receives the property,
 * old value and new value.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class VetoableDelegate extends ObservableValue {

    public final Function3 onChange;
    public final Object initialValue;

    public VetoableDelegate(Function3 onChange, Object initialValue, Object superInitialValue) {
        super(superInitialValue);
        this.onChange = onChange;
        this.initialValue = initialValue;
    }

    @Override
    public boolean canChange(@NotNull KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // The callback's result is cast to Boolean and unboxed, so it must return a non-null
        // Boolean or this call throws.
        return ((Boolean) this.onChange.invoke(property, oldValue, newValue)).booleanValue();
    }
}
