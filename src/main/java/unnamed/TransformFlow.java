package unnamed;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Publisher;

/**
 * Takes in T and yields R, combining Subscriber and Publisher.
 */
public interface TransformFlow<T, R> extends Subscriber<T>, Publisher<R> {
}
