/*
 * Maps ad status ordinals to case numbers 1 to 5, so a switch over an ad status can branch on a
 * plain int.
 */
package unnamed;

import com.vellafen.apilib.ad.entity.AdStatus;

public final class AdStatusMappings2 {

    /**
     * The array is sized by the enum's constant count, and any constant not assigned below keeps
     * 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[AdStatus.values().length];

    static {
        $EnumSwitchMapping$0[AdStatus.SHOW_SUCCESS.ordinal()] = 1;
        $EnumSwitchMapping$0[AdStatus.CLICK.ordinal()] = 2;
        $EnumSwitchMapping$0[AdStatus.LOAD_FAILED.ordinal()] = 3;
        $EnumSwitchMapping$0[AdStatus.SHOW_FAILED.ordinal()] = 4;
        $EnumSwitchMapping$0[AdStatus.UNKNOWN.ordinal()] = 5;
    }
}
