/*
 * Turns item clicks on an AdapterView into an RxJava stream of AdapterViewItemClickEvent values.
 * Each subscription creates one ItemClickDisposable. That object is both the disposable handed to
 * the observer and the click listener set on the view. Disposing it clears the listener.
 */
package unnamed;

import com.jakewharton.rxbinding4.widget.AdapterViewItemClickEvent;
import android.view.View;
import android.widget.AdapterView;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class AdapterItemClickObservable extends Observable<AdapterViewItemClickEvent> {
  public final AdapterView<?> adapterView;

  public AdapterItemClickObservable(@NotNull AdapterView<?> view) {
    this.adapterView = view;
  }

  @Override
  public void subscribeActual(@NotNull Observer<? super AdapterViewItemClickEvent> observer) {
    // If the main-thread check fails, subscription ends here and no listener is set.
    if (!MainThreadCheck.checkMainThread(observer)) {
      return;
    }
    ItemClickDisposable disposable = new ItemClickDisposable(this.adapterView, observer);
    // onSubscribe runs before the listener is set, so the observer holds its disposable before any
    // click can arrive.
    observer.onSubscribe(disposable);
    // AdapterView keeps a single click listener, so a later subscription replaces this one's
    // listener.
    this.adapterView.setOnItemClickListener(disposable);
  }

  public static final class ItemClickDisposable extends MainThreadDisposable implements AdapterView.OnItemClickListener {
    public final AdapterView<?> adapterView;
    public final Observer<? super AdapterViewItemClickEvent> observer;

    public ItemClickDisposable(@NotNull AdapterView<?> view, @NotNull Observer<? super AdapterViewItemClickEvent> observer) {
      this.adapterView = view;
      this.observer = observer;
    }

    @Override
    public void onDispose() {
      this.adapterView.setOnItemClickListener(null);
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(@NotNull AdapterView<?> adapterView, @Nullable View view, int position, long id) {
      // Clicks that arrive after disposal are dropped instead of being passed on.
      if (!isDisposed()) {
        this.observer.onNext(new AdapterViewItemClickEvent(adapterView, view, position, id));
      }
    }
  }
}
