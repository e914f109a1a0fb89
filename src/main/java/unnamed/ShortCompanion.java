/*
 * Constants for the 16-bit short type: its range from -32768 to 32767, its size in bits and bytes,
 * and a single shared INSTANCE. The two empty methods only carry annotations.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.SinceKotlin;

public final class ShortCompanion {
   public static final short MAX_VALUE = (short)32767;
   public static final short MIN_VALUE = (short)-32768;
   public static final int SIZE_BITS = 16;
   public static final int SIZE_BYTES = 2;
   @NonNull
   public static final ShortCompanion INSTANCE = new ShortCompanion();

   @SinceKotlin(
      version = "1.3"
   )
   public static void getSIZE_BITS$annotations() {
   }

   @SinceKotlin(
      version = "1.3"
   )
   public static void getSIZE_BYTES$annotations() {
   }
}
