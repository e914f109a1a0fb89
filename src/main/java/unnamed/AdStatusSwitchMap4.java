/*
 * Turns AdStatus constants into dense case numbers 1 through 7, so code can branch on an int
 * instead of the enum. Any status not listed here, such as LOAD_SUCCESS, keeps the array default
 * of 0.
 */
package unnamed;

import com.vellafen.apilib.ad.entity.AdStatus;

public final class AdStatusSwitchMap4 {
    /**
     * The array is indexed by AdStatus ordinal and sized to hold every constant of the enum.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[AdStatus.values().length];

    static {
        AdStatusSwitchMap4.$EnumSwitchMapping$0[AdStatus.CLOSE.ordinal()] = 1;
        AdStatusSwitchMap4.$EnumSwitchMapping$0[AdStatus.SHOW_SUCCESS.ordinal()] = 2;
        AdStatusSwitchMap4.$EnumSwitchMapping$0[AdStatus.CLICK.ordinal()] = 3;
        AdStatusSwitchMap4.$EnumSwitchMapping$0[AdStatus.LOADING.ordinal()] = 4;
        AdStatusSwitchMap4.$EnumSwitchMapping$0[AdStatus.UNKNOWN.ordinal()] = 5;
        AdStatusSwitchMap4.$EnumSwitchMapping$0[AdStatus.LOAD_FAILED.ordinal()] = 6;
        AdStatusSwitchMap4.$EnumSwitchMapping$0[AdStatus.SHOW_FAILED.ordinal()] = 7;
    }
}
