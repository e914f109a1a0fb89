/*
 * Lookup tables from an AdState ordinal to a case number for two switches. The first numbers
 * LOADED, EXPOSED, CLICKED and CLOSED as 1 to 4, and the second numbers EXPOSED, CLICKED and
 * CLOSED as 1 to 3. Any state not set keeps the array default 0, which matches no case.
 */
package unnamed;

import com.tz.gg.zz.adsmodule.AdState;

public final class AdStateMappings {
    public static final int[] $EnumSwitchMapping$0 = new int[AdState.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        $EnumSwitchMapping$0[AdState.LOADED.ordinal()] = 1;
        $EnumSwitchMapping$0[AdState.EXPOSED.ordinal()] = 2;
        $EnumSwitchMapping$0[AdState.CLICKED.ordinal()] = 3;
        $EnumSwitchMapping$0[AdState.CLOSED.ordinal()] = 4;
        $EnumSwitchMapping$1 = new int[AdState.values().length];
        $EnumSwitchMapping$1[AdState.EXPOSED.ordinal()] = 1;
        $EnumSwitchMapping$1[AdState.CLICKED.ordinal()] = 2;
        $EnumSwitchMapping$1[AdState.CLOSED.ordinal()] = 3;
    }
}
