/*
 * Lookup tables that map enum ordinals to small case numbers for switches over Source and
 * AdStatus. Any entry left unassigned stays 0, which matches no case number.
 */
package unnamed;

import com.mc.cpyr.lib_common.utils.Source;
import com.vellafen.apilib.ad.entity.AdStatus;

public final class SwitchMappings {
    public static final int[] $EnumSwitchMapping$0 = new int[Source.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Indexing by ordinal lets the tables follow any reordering of the enum. Only TASK and
        // MAKE_MONEY get cases here.
        $EnumSwitchMapping$0[Source.TASK.ordinal()] = 1;
        $EnumSwitchMapping$0[Source.MAKE_MONEY.ordinal()] = 2;
        $EnumSwitchMapping$1 = new int[AdStatus.values().length];
        $EnumSwitchMapping$1[AdStatus.SHOW_SUCCESS.ordinal()] = 1;
        $EnumSwitchMapping$1[AdStatus.CLOSE.ordinal()] = 2;
        $EnumSwitchMapping$1[AdStatus.SHOW_FAILED.ordinal()] = 3;
        $EnumSwitchMapping$1[AdStatus.LOAD_FAILED.ordinal()] = 4;
        $EnumSwitchMapping$1[AdStatus.UNKNOWN.ordinal()] = 5;
    }
}
