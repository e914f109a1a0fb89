/*
 * Holds one named Symbol, REMOVE_PREPARED, shared as a single constant instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ChannelSymbols {
   @NotNull
   @FieldMarker
   public static final Object REMOVE_PREPARED = (new Symbol("REMOVE_PREPARED"));

   public static void getREMOVE_PREPARED$annotations() {
   }
}
