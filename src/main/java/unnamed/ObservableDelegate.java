/*
 * Forwards the property, old value and new value to the supplied callback whenever ObservableValue
 * calls onChanged.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ObservableDelegate extends ObservableValue {

    public final Function3 onChange;
    public final Object initialValue;

    public ObservableDelegate(Function3 onChange, Object initialValue, Object superInitialValue) {
        super(superInitialValue);
        this.onChange = onChange;
        this.initialValue = initialValue;
    }

    @Override
    public void onChanged(@NotNull KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Whatever the callback returns is ignored; it is called only for its side effects.
        this.onChange.invoke(property, oldValue, newValue);
    }
}
