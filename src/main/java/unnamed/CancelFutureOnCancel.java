package unnamed;

import java.util.concurrent.Future;

public final class CancelFutureOnCancel extends CoroutineDispatcherBase {
    public final Future<?> future;

   @Override
   public Object invoke(Object cause) {
      invoke((Throwable) cause);
      return Unit.INSTANCE;
   }

   /**
    * Cancels without interrupting a thread already running the future. The cause is ignored.
    */
   @Override
   public void invoke(@Nullable2 Throwable cause) {
      this.future.cancel(false);
   }

   @Override
   @NonNull2
   public String toString() {
      return "CancelFutureOnCancel[" + this.future + ']';
   }

   public CancelFutureOnCancel(@NonNull2 Future<?> future) {
      this.future = future;
   }
}
