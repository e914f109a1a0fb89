/*
 * Value holder that is also a MutableSharedFlow and can be set directly or by compare-and-set.
 */
package unnamed;

public interface MutableStateValue<T> extends ValueHolder<T>, MutableSharedFlow<T> {
   boolean compareAndSet(T expect, T update);

   @Override
   T getValue();

   void setValue(T value);
}
