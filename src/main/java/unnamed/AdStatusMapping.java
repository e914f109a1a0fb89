/*
 * Maps five AdStatus constants, by ordinal, to the case numbers 1 through 5 used when switching on
 * them.
 */
package unnamed;

import com.vellafen.apilib.ad.entity.AdStatus;

public final class AdStatusMapping {
   /**
    * Sized to hold every AdStatus constant; any constant not set below keeps the default 0.
    */
   public static final int[] $EnumSwitchMapping$0 = new int[AdStatus.values().length];

   static {
      $EnumSwitchMapping$0[AdStatus.LOAD_FAILED.ordinal()] = 1;
      $EnumSwitchMapping$0[AdStatus.LOAD_SUCCESS.ordinal()] = 2;
      $EnumSwitchMapping$0[AdStatus.SHOW_FAILED.ordinal()] = 3;
      $EnumSwitchMapping$0[AdStatus.SHOW_SUCCESS.ordinal()] = 4;
      $EnumSwitchMapping$0[AdStatus.CLOSE.ordinal()] = 5;
   }
}
