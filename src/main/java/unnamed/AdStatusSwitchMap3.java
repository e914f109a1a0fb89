/*
 * Maps AdStatus ordinals to switch case numbers: SHOW_SUCCESS gives 1, LOADING gives 2 and CLICK
 * gives 3, while every other status stays 0.
 */
package unnamed;

import com.vellafen.apilib.ad.entity.AdStatus;

public final class AdStatusSwitchMap3 {
    public static final int[] $EnumSwitchMapping$0 = new int[AdStatus.values().length];

    static {
        $EnumSwitchMapping$0[AdStatus.SHOW_SUCCESS.ordinal()] = 1;
        $EnumSwitchMapping$0[AdStatus.LOADING.ordinal()] = 2;
        $EnumSwitchMapping$0[AdStatus.CLICK.ordinal()] = 3;
    }
}
