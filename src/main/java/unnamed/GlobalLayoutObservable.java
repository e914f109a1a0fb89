/*
 * Rx Observable that emits Unit on each global layout of the view's tree. Subscribing first checks
 * for the main thread. It then creates a disposable that doubles as the layout listener, hands it
 * to the observer and registers it. Disposing it unregisters it from the view tree observer.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class GlobalLayoutObservable extends Observable<Unit> {
	public final View view;

	public GlobalLayoutObservable(@NotNull View view) {
		super();
		Intrinsics.checkParameterIsNotNull(view, "view");
		this.view = view;
	}

	@Override
	public void subscribeActual(@NotNull Observer<? super Unit> observer) {
		Intrinsics.checkParameterIsNotNull(observer, "observer");
		// Off the main thread the check has already sent the observer an error, so no listener is
		// registered.
		if (!MainThreadCheck.checkMainThread(observer)) {
			return;
		}

		GlobalLayoutObservable.GlobalLayoutDisposable disposable = new GlobalLayoutObservable.GlobalLayoutDisposable(this.view,
				observer);
		// onSubscribe comes before registration, so the observer holds the disposable before any
		// layout event arrives.
		observer.onSubscribe(disposable);
		this.view.getViewTreeObserver().addOnGlobalLayoutListener(disposable);
	}

	public static final class GlobalLayoutDisposable extends MainThreadDisposable
			implements ViewTreeObserver.OnGlobalLayoutListener {
		public final View view;
		public final Observer<? super Unit> observer;

		@Override
		public void onDispose() {
			this.view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
		}

		@Override
		public void onGlobalLayout() {
			// Layout events that arrive after dispose are dropped.
			if (!this.isDisposed()) {
				this.observer.onNext(Unit.INSTANCE);
			}

		}

		public GlobalLayoutDisposable(@NotNull View view, @NotNull Observer<? super Unit> observer) {
			super();
			Intrinsics.checkParameterIsNotNull(view, "view");
			Intrinsics.checkParameterIsNotNull(observer, "observer");
			this.view = view;
			this.observer = observer;
		}
	}
}
