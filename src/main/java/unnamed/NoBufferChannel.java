/*
 * Channel built on AbstractChannel whose four overridden flags B, C, n and o each return true. It
 * passes an optional undelivered-element callback straight to its parent.
 */
package unnamed;

import kotlinx.coroutines.channels.AbstractChannel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.Nullable;

public class NoBufferChannel<E> extends AbstractChannel<E> {
   public NoBufferChannel(@Nullable Function1<? super E, Unit> onUndeliveredElement) {
      super(onUndeliveredElement);
   }

   @Override
   public final boolean B() {
      return true;
   }

   @Override
   public final boolean C() {
      return true;
   }

   @Override
   public final boolean n() {
      return true;
   }

   @Override
   public final boolean o() {
      return true;
   }
}
