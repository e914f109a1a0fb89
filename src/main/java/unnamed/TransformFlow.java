package unnamed;

/**
 * Takes in T and yields R, combining InputFlow and OutputFlow.
 */
public interface TransformFlow<T, R> extends InputFlow<T>, OutputFlow<R> {
}
