/*
 * Single-method generic interface whose peek returns a value of its type parameter.
 */
package unnamed;

public interface Peekable<T> {
   T peek();
}
