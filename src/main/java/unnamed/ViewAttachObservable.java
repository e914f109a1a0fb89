/*
 * Turns a View's window attach and detach callbacks into an RxJava stream of ViewAttachEvent
 * values. Each subscription creates one AttachDisposable, which is both the observer's disposable
 * and an attach-state listener on the view. Because views accept several such listeners, many
 * subscriptions can observe one view at once, and disposing one removes only its own listener.
 */
package unnamed;

import com.jakewharton.rxbinding4.view.ViewAttachEvent;
import com.jakewharton.rxbinding4.view.ViewAttachAttachedEvent;
import com.jakewharton.rxbinding4.view.ViewAttachDetachedEvent;
import android.view.View;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import org.jetbrains.annotations.NotNull;


public final class ViewAttachObservable extends Observable<ViewAttachEvent> {
  public final View view;

  public ViewAttachObservable(@NotNull View view) {
    this.view = view;
  }

  @Override
  public void subscribeActual(@NotNull Observer<? super ViewAttachEvent> observer) {
    // If the main-thread check fails, subscription ends here and no listener is added.
    if (!MainThreadCheck.checkMainThread(observer)) {
      return;
    }
    AttachDisposable disposable = new AttachDisposable(this.view, observer);
    // onSubscribe runs before the listener is added, so the observer holds the disposable before
    // any event fires.
    observer.onSubscribe(disposable);
    this.view.addOnAttachStateChangeListener(disposable);
  }

  public static final class AttachDisposable extends MainThreadDisposable implements View.OnAttachStateChangeListener {
    public final Observer<? super ViewAttachEvent> observer;
    public final View view;

    public AttachDisposable(@NotNull View view, @NotNull Observer<? super ViewAttachEvent> observer) {
      this.view = view;
      this.observer = observer;
    }

    @Override
    public void onDispose() {
      // Removes only this listener and leaves other subscriptions on the same view in place.
      this.view.removeOnAttachStateChangeListener(this);
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewAttachedToWindow(@NotNull View view) {
      // Events that arrive after disposal are dropped.
      if (!isDisposed()) {
        // The event carries the view stored at construction, not the callback argument.
        this.observer.onNext(new ViewAttachAttachedEvent(this.view));
      }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewDetachedFromWindow(@NotNull View view) {
      if (!isDisposed()) {
        this.observer.onNext(new ViewAttachDetachedEvent(this.view));
      }
    }
  }
}
