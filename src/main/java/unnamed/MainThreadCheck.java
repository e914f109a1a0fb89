package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import android.os.Looper;

import androidx.annotation.RestrictTo;

import io.reactivex.rxjava3.core.Observer;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class MainThreadCheck {
	/**
	 * Checks whether the caller thread is the Android main looper thread or not.
	 * <p>
	 * If the thread is not the main thread, this method will provide a subscription to the given Observer and pass
	 * a new IllegalStateException to its onError method.
	 *
	 * @return boolean True if the thread is the main thread.
	 */
	@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
	public static final boolean checkMainThread(@NotNull Observer<?> observer) {
		Intrinsics.checkParameterIsNotNull(observer, "observer");

		// Compares loopers, so a thread with no looper at all also fails this check.
		if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
			// The Observer contract needs onSubscribe before onError, so a disposable is supplied
			// first.
			observer.onSubscribe(Disposable.empty());
			Thread thread = Thread.currentThread();
			Intrinsics.checkExpressionValueIsNotNull(thread, "Thread.currentThread()");
			String message = "Expected to be called on the main thread but was " + thread.getName();
			observer.onError(new IllegalStateException(message));
			// On false the observer has already been terminated, and the caller must not go on
			// subscribing.
			return false;
		}

		return true;
	}
}
