package unnamed;

/**
 * Names the ad agent (SDK) to try next for a position; each peek moves on.
 */
public interface PeekableAgent<T> {
    T peek();
}
