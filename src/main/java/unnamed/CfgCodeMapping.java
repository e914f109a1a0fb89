/*
 * Builds a lookup table indexed by CFGCODE ordinal that numbers the five failure codes 1 to 5 for
 * a switch; every other constant reads as 0.
 */
package unnamed;

import com.vimedia.core.kinetic.api.Constant;

public final class CfgCodeMapping {
    public static final int[] $EnumSwitchMapping$0 = new int[Constant.CFGCODE.values().length];

    static {
        $EnumSwitchMapping$0[Constant.CFGCODE.FAIL_NET.ordinal()] = 1;
        $EnumSwitchMapping$0[Constant.CFGCODE.FAIL_CONNECT_ERROR.ordinal()] = 2;
        $EnumSwitchMapping$0[Constant.CFGCODE.FAIL_CONFIG_ERROR.ordinal()] = 3;
        $EnumSwitchMapping$0[Constant.CFGCODE.FAIL_APIGET.ordinal()] = 4;
        $EnumSwitchMapping$0[Constant.CFGCODE.FAIL_ADFLAG.ordinal()] = 5;
    }
}
