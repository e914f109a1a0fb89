package unnamed;

import com.tz.gg.zz.adsmodule.AdState;

// Maps AdState ordinals to switch case numbers.
public final class AdStateWhenMappings {
    /**
     * States other than EXPOSED and CLICKED stay 0 and match no case.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[AdState.values().length];

    static {
        $EnumSwitchMapping$0[AdState.EXPOSED.ordinal()] = 1;
        $EnumSwitchMapping$0[AdState.CLICKED.ordinal()] = 2;
    }
}
