/*
 * Read-only delegate: gives a value for an owner object and a property descriptor.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface PropertyDelegate<T, V> {

   V getValue(T thisRef, @NonNull PropertyDescriptor<?> property);
}
