/*
 * Marker interface that adds nothing to BaseFlow beyond a distinct type name.
 */
package unnamed;

public interface ReplayFlow<T> extends BaseFlow<T> {
}
