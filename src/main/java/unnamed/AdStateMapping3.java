/*
 * Lookup indexed by AdState ordinal giving switch case numbers; any state not set here reads 0.
 */
package unnamed;

import com.tz.gg.zz.adsmodule.AdState;

public final class AdStateMapping3 {
  public static final int[] $EnumSwitchMapping$0 = new int[AdState.values().length];

  static {
    $EnumSwitchMapping$0[AdState.EXPOSED.ordinal()] = 1;
    $EnumSwitchMapping$0[AdState.CLICKED.ordinal()] = 2;
  }
}
