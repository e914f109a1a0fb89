/*
 * ByteArrayOutputStream that hands out its internal buffer through getBuffer, without the copy
 * that toByteArray makes.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ExposedByteArrayOutputStream extends ByteArrayOutputStream {
   public ExposedByteArrayOutputStream(int size) {
      super(size);
   }

   /**
    * The array's length is its capacity, not the count of bytes written; only the first size()
    * bytes hold data.
    */
   @NotNull
   public final byte[] getBuffer() {
      byte[] buf = this.buf;
      Intrinsics.checkNotNullExpressionValue(buf, "buf");
      return buf;
   }
}
