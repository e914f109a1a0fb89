/*
 * RxJava observable over a TextView's text changes. getInitialValue reports the current text as an
 * event with zero start, before and count. subscribeListener creates a TextChangeDisposable, which
 * is itself the TextWatcher, passes it to the observer, then attaches it to the view. Each
 * onTextChanged becomes one TextViewTextChangeEvent until disposal removes the watcher.
 */
package unnamed;

import com.jakewharton.rxbinding4.widget.TextViewTextChangeEvent;
import com.jakewharton.rxbinding4.InitialValueObservable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observer;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Emits a TextViewTextChangeEvent for each text change in the view.
 */
public final class TextChangeObservable extends InitialValueObservable<TextViewTextChangeEvent> {
   public final TextView textView;

   @Override
   @NotNull
   public TextViewTextChangeEvent getInitialValue() {
      TextView view = this.textView;
      CharSequence text = view.getText();
      Intrinsics.checkExpressionValueIsNotNull(text, "view.text");
      // Zero offsets mark this event as a snapshot of the current text rather than an edit.
      return new TextViewTextChangeEvent(view, text, 0, 0, 0);
   }

   @Override
   public void subscribeListener(@NotNull Observer<? super TextViewTextChangeEvent> observer) {
      Intrinsics.checkParameterIsNotNull(observer, "observer");
      TextChangeObservable.TextChangeDisposable disposable = new TextChangeObservable.TextChangeDisposable(this.textView, observer);
      // onSubscribe comes before attaching, so the observer holds the disposable before any change
      // event can arrive.
      observer.onSubscribe(disposable);
      this.textView.addTextChangedListener(disposable);
   }

   public TextChangeObservable(@NotNull TextView textView) {
      super();
      Intrinsics.checkParameterIsNotNull(textView, "view");
      this.textView = textView;
   }

   public static final class TextChangeDisposable extends MainThreadDisposable implements TextWatcher {
      public final TextView textView;
      public final Observer<? super TextViewTextChangeEvent> observer;

      @Override
      public void onDispose() {
         // MainThreadDisposable runs this on the main thread, where TextView listeners are
         // changed.
         this.textView.removeTextChangedListener(this);
      }

      @Override
      public void beforeTextChanged(@NotNull CharSequence s, int start, int count, int after) {
         // Only null-checks; the before and after callbacks emit nothing.
         Intrinsics.checkParameterIsNotNull(s, "s");
      }

      @Override
      public void onTextChanged(@NotNull CharSequence s, int start, int before, int count) {
         Intrinsics.checkParameterIsNotNull(s, "s");
         // Drops changes that arrive after dispose was requested but before onDispose has removed
         // the watcher.
         if (!this.isDisposed()) {
            // Following TextWatcher, count characters starting at start replaced before old ones.
            this.observer.onNext(new TextViewTextChangeEvent(this.textView, s, start, before, count));
         }

      }

      @Override
      public void afterTextChanged(@NotNull Editable editable) {
         Intrinsics.checkParameterIsNotNull(editable, "editable");
      }


      public TextChangeDisposable(@NotNull TextView view, @NotNull Observer<? super TextViewTextChangeEvent> observer) {
         super();
         Intrinsics.checkParameterIsNotNull(view, "view");
         Intrinsics.checkParameterIsNotNull(observer, "observer");
         this.textView = view;
         this.observer = observer;
      }
   }
}
