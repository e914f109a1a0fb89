/*
 * Wraps a relay so that values from any thread reach it one at a time. The first caller emits
 * directly, then drains the values that other or reentrant callers queued meanwhile, in arrival
 * order.
 */
package unnamed;

import com.jakewharton.rxrelay3.Relay;
import io.reactivex.rxjava3.core.Observer;

public final class SerializingRelay<T> extends Relay<T> {
    public final Relay<T> downstream;
    public boolean emitting;
    public ChunkedList<T> queue;
    public SerializingRelay(Relay<T> downstream) {
        this.downstream = downstream;
    }
    @Override
    public void subscribeActual(Observer<? super T> observer) {
        downstream.subscribe(observer);
    }
    @Override
    public void accept(T value) {
        synchronized (this) {
            // An emission is already in progress, possibly a reentrant call from downstream on
            // this thread, so the value is queued for that emitter.
            if (emitting) {
                ChunkedList<T> q = queue;
                if (q == null) {
                    q = new ChunkedList<T>(4);
                    queue = q;
                }
                q.add(value);
                return;
            }
             emitting=true;
        }
        downstream.accept(value);

        emitLoop();
    }

    private void emitLoop() {
        for (;;) {
            ChunkedList<T> q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                // Detaching the batch under the lock lets new values queue while this batch is
                // delivered outside the lock.
                queue = null;
            }
            q.forEach(downstream);
        }
    }

    @Override
    public boolean hasObservers() {
        return downstream.hasObservers();
    }
}
