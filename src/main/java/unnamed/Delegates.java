/*
 * Factory singleton for property delegates. One delegate is late-initialised. The other two wrap a
 * three-argument callback that receives the property, the old value and the new value.
 */
package unnamed;

import kotlin.properties.ReadWriteProperty;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class Delegates {
    @NotNull
    public static final Delegates INSTANCE = new Delegates();

    @NotNull
    public final <T> ReadWriteProperty<Object, T> notNull() {
        return new LateinitProperty<>();
    }

    @NotNull
    public final <T> ReadWriteProperty<Object, T> observable(T initialValue, @NotNull final Function3<? super PropertyDescriptor<?>, ? super T, ? super T, Unit> onChange) {
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        // The initial value is passed twice: it is kept on the delegate and also given to the
        // ObservableValue constructor.
        return new ObservableDelegate(onChange, initialValue, initialValue);
    }

    @NotNull
    public final <T> ReadWriteProperty<Object, T> vetoable(T initialValue, @NotNull final Function3<? super PropertyDescriptor<?>, ? super T, ? super T, Boolean> onChange) {
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        // The callback's Boolean result decides whether a change is accepted; VetoableDelegate
        // returns it from canChange.
        return new VetoableDelegate(onChange, initialValue, initialValue);
    }
}
