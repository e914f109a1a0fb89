/*
 * A Handler that forwards each message to a callback it holds only through a weak reference, so it
 * never keeps the callback alive. Once the callback has been collected, messages are dropped
 * silently. The one-argument constructor binds to the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakCallbackHandler<T extends Handler.Callback> extends Handler {
  public WeakReference<T> callbackRef;

  public WeakCallbackHandler(T callback, Looper looper) {
    super(looper);
    this.callbackRef = new WeakReference<>(callback);
  }

  public WeakCallbackHandler(T callback) {
    super(Looper.getMainLooper());
    this.callbackRef = new WeakReference<>(callback);
  }

  @Override // android.os.Handler
  public void handleMessage(Message msg) {
    T callback = this.callbackRef.get();
    if (callback != null) {
      callback.handleMessage(msg);
    }
  }
}
