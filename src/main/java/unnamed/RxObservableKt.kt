/*
 * Bridges suspend producer blocks into RxJava 3 Observables. rxObservable checks the context and
 * hands it to toObservable. On each subscription, toObservable builds a coroutine that emits to
 * that subscriber and starts it. isFatal reports whether RxJava classes an error as fatal.
 */
package unnamed

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.exceptions.Exceptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.rx3.RxObservableCoroutine
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

const val STATUS_OK: Int = 0

const val STATUS_ERROR: Int = -1

const val STATUS_CANCELLED: Int = -2

fun <T> toObservable(
        scope: CoroutineScope, context: CoroutineContext, block: suspend ProducerScope<T>.() -> Unit
): Observable<T> = Observable.create { subscriber ->
    val newContext = scope.newCoroutineContext(context)
    val ri = RxObservableCoroutine(newContext, subscriber)

    // This is registered before start, so disposing the subscription reaches the coroutine through
    // JobCancellable even while the block is still running.
    subscriber.setCancellable(JobCancellable(ri))
    ri.start(CoroutineStart.DEFAULT, ri, block)
}

@Suppress("DEPRECATION_ERROR")
fun isFatal(e: Throwable): Boolean {
    return try {
        Exceptions.throwIfFatal(e)
        false
    } catch (ex: Throwable) {
        // throwIfFatal rethrows only errors that RxJava deems fatal, so reaching this branch means
        // the error is fatal.
        true
    }
}

fun <T> rxObservable(context: CoroutineContext = EmptyCoroutineContext,
                     ea: suspend ProducerScope<T>.() -> Unit): Observable<T> {
    require(context[Job] == null) {
        "Observable context cannot contain job in it." +
                "Its lifecycle should be managed via Disposable handle. Had $context"
    }
    return toObservable(GlobalScope, context, ea)
}
