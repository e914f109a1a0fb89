/*
 * A ReplayableFlow that also lets callers read its current value directly.
 */
package unnamed;

public interface ValueHolder<T> extends ReplayableFlow<T> {
    T getValue();
}
