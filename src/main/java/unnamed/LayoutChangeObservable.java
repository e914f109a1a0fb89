/*
 * Observable that emits Unit each time the given view lays out again. Each subscription gets its
 * own listener, which is also its Disposable, so disposing detaches that listener from the view.
 */
package unnamed;

import android.view.View;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import kotlin.Unit;
import org.jetbrains.annotations.NotNull;


public final class LayoutChangeObservable extends Observable<Unit> {
	public final View view;

	public LayoutChangeObservable(@NotNull View view) {
		this.view = view;
	}

	@Override public void subscribeActual(@NotNull Observer<? super Unit> observer) {
		// When the main-thread check returns false, the subscription ends here and no listener is
		// attached.
		if (!MainThreadCheck.checkMainThread(observer)) {
			return;
		}

		LayoutChangeListener listener = new LayoutChangeListener(view, observer);

		// onSubscribe comes before the listener is attached, so the observer holds the disposable
		// before any event arrives.
		observer.onSubscribe(listener);
		view.addOnLayoutChangeListener(listener);
	}

	public static final class LayoutChangeListener extends MainThreadDisposable
		implements View.OnLayoutChangeListener {
		public final View view;
		public final Observer<? super Unit> observer;

		public LayoutChangeListener(@NotNull View view, @NotNull Observer<? super Unit> observer) {
			this.view = view;
			this.observer = observer;
		}

		@Override public void onDispose() {
			// MainThreadDisposable runs this on the main thread, the thread the listener was added
			// on.
			this.view.removeOnLayoutChangeListener(this);
		}

		@Override public void onLayoutChange(@NotNull View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
			// Layout passes after disposal emit nothing.
			if (!isDisposed()) {
				observer.onNext(Unit.INSTANCE);
				return;
			}

			return;
		}
	}
}
