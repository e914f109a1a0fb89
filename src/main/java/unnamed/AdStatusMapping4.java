/*
 * Two ordinal-indexed lookup tables that let switch statements branch on AdStatus and on AdState.
 * Each slot holds a case number for one enum constant, and constants left unset read 0, meaning no
 * listed case.
 */
package unnamed;

import com.vellafen.apilib.ad.entity.AdStatus;
import com.tz.gg.zz.adsmodule.AdState;

public final class AdStatusMapping4 {
  public static final int[] $EnumSwitchMapping$0 = new int[AdStatus.values().length];
  public static final int[] $EnumSwitchMapping$1;

  static {
    $EnumSwitchMapping$0[AdStatus.LOAD_FAILED.ordinal()] = 1;
    $EnumSwitchMapping$0[AdStatus.SHOW_FAILED.ordinal()] = 2;
    $EnumSwitchMapping$0[AdStatus.CLOSE.ordinal()] = 3;
    // Sized from AdState so that every ordinal of it is a valid index; the eight states listed get
    // the distinct case numbers 1 to 8.
    $EnumSwitchMapping$1 = new int[AdState.values().length];
    $EnumSwitchMapping$1[AdState.ERROR.ordinal()] = 1;
    $EnumSwitchMapping$1[AdState.INITIALIZED.ordinal()] = 2;
    $EnumSwitchMapping$1[AdState.PREPARE.ordinal()] = 3;
    $EnumSwitchMapping$1[AdState.LOADED.ordinal()] = 4;
    $EnumSwitchMapping$1[AdState.ATTACH.ordinal()] = 5;
    $EnumSwitchMapping$1[AdState.EXPOSED.ordinal()] = 6;
    $EnumSwitchMapping$1[AdState.CLICKED.ordinal()] = 7;
    $EnumSwitchMapping$1[AdState.CLOSED.ordinal()] = 8;
  }
}
