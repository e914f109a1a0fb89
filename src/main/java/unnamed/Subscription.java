package unnamed;

/**
 * Subscription represents a one-to-one lifecycle of {@link Subscriber} subscribing to {@link Subscribable}.
 * It can request more elements via {@link #request(long)} or signal that no more elements are needed
 * via {@link #cancel()}.
 *
 * <p>Subscription can only be used once by a single subscriber.
 *
 * @see Subscribable
 */
public interface Subscription {
    /**
     * Requests the number of {@link Subscriber#onNext(Object) Subscriber.onNext} calls
     * allowed to be sent by the associated {@link Subscribable}.
     * <p>
     * No events will be sent by a {@link Subscribable} until demand is signalled via this method.
     * <p>
     * It can be called however often and whenever needed—but the outstanding cumulative demand
     * must never exceed {@link Long#MAX_VALUE}.
     * An outstanding cumulative demand of {@link Long#MAX_VALUE} may be treated by the
     * {@link Subscribable} as "effectively unbounded".
     * <p>
     * Whatever has been requested can be sent by the {@link Subscribable} so long an equal or
     * greater number of {@link Subscriber#onNext(Object)} are not exceeded by
     * the {@link Subscribable} for the subscription for which demand is signaled.
     * <p>
     * A {@link Subscribable} can send fewer than is requested and terminate the
     * {@link Subscription} by calling {@link Subscriber#onComplete() Subscriber.onComplete()}
     * or {@link Subscriber#onError(Throwable) Subscriber.onError(Throwable)}.
     *
     * @param n the strictly positive number of events to requests to the upstream {@link Subscribable}
     */
    void request(long n);

    /**
     * Request the {@link Subscribable} to stop sending data and cleanup resources.
     * <p>
     * Data may still be sent to meet previously signalled demand after calling cancel.
     */
    void cancel();
}
