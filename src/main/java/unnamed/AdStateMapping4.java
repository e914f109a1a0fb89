/*
 * Filled once when the class loads, the table follows the current AdState ordinals, so reordering
 * AdState's constants does not change which case number each one gets.
 */
package unnamed;

import com.tz.gg.zz.adsmodule.AdState;

// Maps AdState constants to the case numbers used in switches over AdState.
public final class AdStateMapping4 {
    /**
     * Any constant not set below keeps 0, which matches none of cases 1 to 8.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[AdState.values().length];

    static {
        $EnumSwitchMapping$0[AdState.ERROR.ordinal()] = 1;
        $EnumSwitchMapping$0[AdState.INITIALIZED.ordinal()] = 2;
        $EnumSwitchMapping$0[AdState.PREPARE.ordinal()] = 3;
        $EnumSwitchMapping$0[AdState.LOADED.ordinal()] = 4;
        $EnumSwitchMapping$0[AdState.ATTACH.ordinal()] = 5;
        $EnumSwitchMapping$0[AdState.EXPOSED.ordinal()] = 6;
        $EnumSwitchMapping$0[AdState.CLICKED.ordinal()] = 7;
        $EnumSwitchMapping$0[AdState.CLOSED.ordinal()] = 8;
    }
}
