/*
 * Describes a property read with two receivers. It can be called through get or as a two-argument
 * function, and it exposes a getter and the delegate of the property, if there is one.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.SinceKotlin;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.Nullable;

public interface Property2<D, E, V> extends PropertyDescriptor<V>, Function2<D, E, V> {

   V get(D receiver1, E receiver2);

   @SinceKotlin(
      version = "1.1"
   )
   @Nullable
   Object getDelegate(D receiver1, E receiver2);

   @NonNull
   Getter2<D, E, V> getGetter();

   public interface Getter2<D, E, V> extends PropertyDescriptor.PropertyGetter<V>, Function2<D, E, V> {
   }
}
