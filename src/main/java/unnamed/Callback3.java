/*
 * Single-method callback that hands one value of type T to the receiver.
 */
package unnamed;

public interface Callback3<T> {
    void callback(T bean);
}
