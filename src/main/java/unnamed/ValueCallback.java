/*
 * Generic callback with a single method that receives one value of type T.
 */
package unnamed;

public interface ValueCallback<T> {
    void callback(T order);
}
