/*
 * Rx Observable that emits Unit each time the given View's tree is about to be drawn. Each
 * subscription gets its own DrawListenerDisposable, which is registered on the view's
 * ViewTreeObserver after the observer has received it. Disposing it removes that listener, and the
 * stream never completes or errors on its own.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.RequiresApi;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@RequiresApi(16)
public final class ViewDrawObservable extends Observable<Unit> {
   public final View view;

   public ViewDrawObservable(@NotNull View view) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      this.view = view;
   }

   @Override
   public void subscribeActual(@NotNull Observer<? super Unit> observer) {
      Intrinsics.checkParameterIsNotNull(observer, "observer");
      // Subscription goes ahead only on the main thread; otherwise no listener is added.
      if (MainThreadCheck.checkMainThread(observer)) {
         ViewDrawObservable.DrawListenerDisposable listener = new ViewDrawObservable.DrawListenerDisposable(this.view, observer);
         // Handing over the disposable before registering lets the observer cancel before the
         // first emission.
         observer.onSubscribe(listener);
         this.view.getViewTreeObserver().addOnDrawListener(listener);
      }
   }

   public static final class DrawListenerDisposable extends MainThreadDisposable implements ViewTreeObserver.OnDrawListener {
      public final View view;
      public final Observer<? super Unit> observer;

      public DrawListenerDisposable(@NotNull View view, @NotNull Observer<? super Unit> observer) {
         Intrinsics.checkParameterIsNotNull(view, "view");
         Intrinsics.checkParameterIsNotNull(observer, "observer");
         this.view = view;
         this.observer = observer;
      }

      @Override
      public void onDispose() {
         // MainThreadDisposable runs this on the main thread, where the ViewTreeObserver is
         // changed.
         this.view.getViewTreeObserver().removeOnDrawListener(this);
      }

      @Override
      public void onDraw() {
         // Skips draws that arrive after dispose but before the listener is removed.
         if (!this.isDisposed()) {
            this.observer.onNext(Unit.INSTANCE);
         }

      }
   }
}
