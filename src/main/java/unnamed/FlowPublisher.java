/*
 * Each subscribe call builds a new FlowSubscription over the shared upstream and coroutine context
 * and passes it to that subscriber. Every subscriber therefore gets its own subscription object,
 * while the stored Flow and context are reused as they are.
 */
package unnamed;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Publisher;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.reactive.FlowSubscription;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Adapter that transforms [Flow] into cold reactive [Publisher].
 */
public final class FlowPublisher<T> implements Publisher<T> {
    public final Flow<T> upstream;
    public final CoroutineContext context;

    public FlowPublisher(@NotNull Flow<? extends T> upstream, @NotNull CoroutineContext context) {
        this.upstream = (Flow<T>) upstream;
        this.context = context;
    }

    @Override
    public void subscribe(@Nullable Subscriber<? super T> subscriber) {
        // The Reactive Streams rules require a null subscriber to be rejected with
        // NullPointerException before anything else happens.
        if (subscriber == null) {
            throw new NullPointerException();
        }
        FlowSubscription<T> sub = new FlowSubscription<>(upstream, subscriber, context);
        subscriber.onSubscribe(sub);
    }
}
