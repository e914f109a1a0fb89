/*
 * Describes a property as a callable: it has flags for lateinit and const, plus a getter that is
 * itself a function and can lead back to its property through PropertyOwner. PropertyAnnotations
 * holds empty static methods whose only content is the SinceKotlin marker for the two flags.
 */
package unnamed;

import kotlin.reflect.KFunction;
import kotlin.reflect.KCallable;
import kotlin.SinceKotlin;
import org.jetbrains.annotations.NotNull;

public interface PropertyDescriptor<V>
extends KCallable<V> {
    public boolean isLateinit();

    public boolean isConst();

    @NotNull
    public PropertyGetter<V> getGetter();

    public static final class PropertyAnnotations {
        @SinceKotlin(version="1.1")
        public static void isLateinit$annotations() {
        }

        @SinceKotlin(version="1.1")
        public static void isConst$annotations() {
        }
    }

    public static interface PropertyGetter<V>
    extends PropertyOwner<V>, KFunction<V> {
    }

    public static interface PropertyOwner<V> {
        @NotNull
        public PropertyDescriptor<V> getProperty();
    }
}
