/*
 * Maps each AdState ordinal to a switch case number: 1 to 5 for LOADED, ERROR, EXPOSED, CLICKED
 * and CLOSED, and 0 for any other state.
 */
package unnamed;

import com.tz.gg.zz.adsmodule.AdState;

public final class AdStateMapping2 {
    public static final int[] $EnumSwitchMapping$0 = new int[AdState.values().length];

    static {
        $EnumSwitchMapping$0[AdState.LOADED.ordinal()] = 1;
        $EnumSwitchMapping$0[AdState.ERROR.ordinal()] = 2;
        $EnumSwitchMapping$0[AdState.EXPOSED.ordinal()] = 3;
        $EnumSwitchMapping$0[AdState.CLICKED.ordinal()] = 4;
        $EnumSwitchMapping$0[AdState.CLOSED.ordinal()] = 5;
    }
}
