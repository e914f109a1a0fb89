/*
 * Maps each AdStatus ordinal to a case number from 1 to 6 for a switch over AdStatus. Any status
 * not listed here keeps 0, which matches no case.
 */
package unnamed;

import com.vellafen.apilib.ad.entity.AdStatus;

public final class AdStatusMapping2 {
    public static final int[] $EnumSwitchMapping$0 = new int[AdStatus.values().length];

    static {
        $EnumSwitchMapping$0[AdStatus.SHOW_SUCCESS.ordinal()] = 1;
        $EnumSwitchMapping$0[AdStatus.CLICK.ordinal()] = 2;
        $EnumSwitchMapping$0[AdStatus.LOAD_FAILED.ordinal()] = 3;
        $EnumSwitchMapping$0[AdStatus.SHOW_FAILED.ordinal()] = 4;
        $EnumSwitchMapping$0[AdStatus.UNKNOWN.ordinal()] = 5;
        $EnumSwitchMapping$0[AdStatus.CLOSE.ordinal()] = 6;
    }
}
